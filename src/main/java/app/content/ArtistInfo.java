package app.content;

/**
 * Wikipedia summary and image of an artist; all fields may be null.
 */
public final class ArtistInfo {
    public final String summary;
    public final String languageCode;
    public final String imageUrl;
    public final String imageCredit;

    public ArtistInfo(String summary, String languageCode, String imageUrl, String imageCredit) {
        this.summary = summary;
        this.languageCode = languageCode;
        this.imageUrl = imageUrl;
        this.imageCredit = imageCredit;
    }
}
