/*
 * Body of one rating in its kotlinx.serialization form. RateBodySerializer reads and writes it and
 * calls the seen-mask constructor on decode, while the direct constructor builds it from values in
 * the same field order.
 */
package rating;

import app.peer.ServiceFactory;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The body of a rating sent to the server. All nine elements are required.
 */
public final class RateBody {
    public static final RateBodyCompanion Companion = new RateBodyCompanion();
    // only index 4, tags, carries its own serializer
    public static final Lazy[] $childSerializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(19)), null, null, null, null};
    public final String key;
    public final String kind;
    public final String title;
    public final int stars;
    public final List tags;
    public final String comment;
    public final boolean spoiler;
    public final String lang;
    public final ViewContext context;

    public RateBody(String key, String kind, String title, int stars, List tags, String comment, boolean spoiler, String lang, ViewContext context) {
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.stars = stars;
        this.tags = tags;
        this.comment = comment;
        this.spoiler = spoiler;
        this.lang = lang;
        this.context = context;
    }

    /**
     * seen has one bit per element in declaration order, and 511 is 2^9 − 1 for all nine. For
     * example, seen 495 has the tags bit (16) clear, 495 & 511 = 495, and that fails the check.
     */
    public RateBody(int seen, String key, String kind, String title, int stars, List tags, String comment, boolean spoiler, String lang, ViewContext context) {
        if (511 != (seen & 511)) {
            // The exception names the elements whose bits are missing, using the descriptor's
            // element names.
            PluginExceptionsKt.throwMissingFieldException(seen, 511, RateBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.stars = stars;
        this.tags = tags;
        this.comment = comment;
        this.spoiler = spoiler;
        this.lang = lang;
        this.context = context;
    }

    /**
     * Unlike KeyedRating, this returns the serializer object directly instead of going through
     * Companion.
     */
    public static KSerializer serializer() {
        return RateBodySerializer.INSTANCE;
    }
}
