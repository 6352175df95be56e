/*
 * Holds four artwork URLs for one item, with its kotlinx serializer reached through the static
 * Companion. The four-argument constructor sets every field directly; the mask constructor sets
 * each field from its argument only when that field's bit is set, and otherwise leaves it null, or
 * "" for thumbUrl.
 */
package app.media2;
import kotlinx.serialization.KSerializer;

public final class Artwork {
    public static final LettersRequestCompanion Companion = new LettersRequestCompanion();

    // Kotlin callers write Artwork.serializer().
    public static KSerializer<Artwork> serializer() {
        return Companion.serializer();
    }
    public final String backdropUrl;
    public final String logoUrl;
    public final String posterUrl;
    public final String thumbUrl;

    public Artwork(String posterUrl, String backdropUrl, String logoUrl, String thumbUrl) {
        // getClass() throws NullPointerException on a null thumbUrl, the only argument checked;
        // the other three URLs may be null.
        thumbUrl.getClass();
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.logoUrl = logoUrl;
        this.thumbUrl = thumbUrl;
    }

    public Artwork(int mask, String posterUrl, String backdropUrl, String logoUrl, String thumbUrl) {
        if ((mask & 1) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = posterUrl;
        }
        if ((mask & 2) == 0) {
            this.backdropUrl = null;
        } else {
            this.backdropUrl = backdropUrl;
        }
        if ((mask & 4) == 0) {
            this.logoUrl = null;
        } else {
            this.logoUrl = logoUrl;
        }
        if ((mask & 8) == 0) {
            this.thumbUrl = "";
        } else {
            this.thumbUrl = thumbUrl;
        }
    }
}
