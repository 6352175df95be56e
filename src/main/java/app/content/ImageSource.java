/*
 * Immutable pair of a base URL and a referer string, both set once in the constructor.
 */
package app.content;

public final class ImageSource {
    public final String baseUrl;
    public final String referer;

    public ImageSource(String baseUrl, String referer) {
        this.baseUrl = baseUrl;
        this.referer = referer;
    }
}
