package app.content;

/**
 * A picture for the idle screen: its address, a smaller version of it, a title (may be null) and
 * the credit line to show with it.
 */
public final class WallpaperImage {
    public final String url;
    public final String small;
    public final String title;
    public final String credit;

    public WallpaperImage(String url, String small, String title, String credit) {
        this.url = url;
        this.small = small;
        this.title = title;
        this.credit = credit;
    }
}
