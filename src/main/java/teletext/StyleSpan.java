package teletext;

/**
 * An open span or a tag while a teletext row is read from HTML: its colours, the tag name that
 * closes it, and whether its text is drawn as mosaic graphics.
 */
public final class StyleSpan {
    public final int foreground;
    public final int background;
    public final String name;
    public final boolean mosaic;

    public StyleSpan(int foreground, int background, String name, boolean mosaic) {
        this.foreground = foreground;
        this.background = background;
        this.name = name;
        this.mosaic = mosaic;
    }
}
