/*
 * Holds a search hit created by deserialization. ref and title are required; year and description
 * default to null, and genres and cast default to an empty list. serializers holds lazily created
 * serializers for the genres slot (index 3) and the cast slot (index 5), with null in the other
 * slots. In PUBLICATION mode, concurrent first reads may each run the factory, but all of them see
 * one published value.
 */
package app.media2;

import app.category.ValueFactory;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SearchResult2 {

    public static final PublicationSerializerHolder Companion = new PublicationSerializerHolder();

    public static final Lazy[] serializers;

    public final String ref;

    public final String title;

    public final Integer year;

    public final List genres;

    public final String description;

    public final List cast;

    static {
       serializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(28)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(29))};
    }

    public SearchResult2(final int seen, final String ref, final String title, final Integer year, final List genres, final String description, final List cast) {
        // Bits 1 and 2 (ref, title) are required; the rest fall back to defaults.
        if (3 != (seen & 3)) {
            // A missing ref or title raises MissingFieldException reported against
            // AnswerSerializer's descriptor. The following throw is never reached because that
            // call always throws.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AnswerSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.ref = ref;
            this.title = title;
            // Example: seen = 7 (ref, title and year present) keeps year, leaves description null
            // and makes genres and cast empty lists.
            if ((seen & 4) == 0) {
                this.year = null;
            } else {
                this.year = year;
            }
            if ((seen & 8) == 0) {
                this.genres = EmptyList.INSTANCE;
            } else {
                this.genres = genres;
            }
            if ((seen & 16) == 0) {
                this.description = null;
            } else {
                this.description = description;
            }
            if ((seen & 32) == 0) {
                this.cast = EmptyList.INSTANCE;
            } else {
                this.cast = cast;
            }
        }
    }
}
