package app.media2;

/**
 * The kind of a download (ZapCoroutine names it DownloadKind); value is what the download table's
 * kind column stores.
 */
public enum ByteRange {
    MOVIE("movie"),
    EPISODE("episode");

    public final String value;

    ByteRange(String value) {
        this.value = value;
    }
}
