/*
 * Immutable record of one rating as decoded by MineItemSerializer, which passes a mask where bit i
 * marks element i as present. The constructor checks the required bits and puts defaults in place
 * of absent optional elements.
 */
package rating;

import app.peer.ServiceFactory;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class MineItem {
    public static final MineItemCompanion Companion = new MineItemCompanion();

    /**
     * There are nine slots, one per element, and only index 4 (tags) holds a serializer;
     * MineItemSerializer shares it. It is created lazily in PUBLICATION mode, which may run the
     * initializer more than once under contention but publishes a single value.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(16)), null, null, null, null};
    public final String comment;
    public final String commentState;
    public final String key;
    public final String kind;
    public final int stars;
    public final boolean spoiler;
    public final List tags;
    public final String title;
    public final long updatedAt;

    public MineItem(int seen, String key, String kind, String title, int stars, List tags, String comment, boolean spoiler, String commentState, long updatedAt) {
        // key, kind and stars are required
        if (11 != (seen & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, MineItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.kind = kind;
        if ((seen & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        this.stars = stars;
        if ((seen & 16) == 0) {
            this.tags = q6.v_2.i;
        } else {
            this.tags = tags;
        }
        if ((seen & 32) == 0) {
            this.comment = "";
        } else {
            this.comment = comment;
        }
        if ((seen & 64) == 0) {
            this.spoiler = false;
        } else {
            this.spoiler = spoiler;
        }
        // An absent commentState defaults to "none", not to the empty string used for title and
        // comment.
        if ((seen & 128) == 0) {
            this.commentState = "none";
        } else {
            this.commentState = commentState;
        }
        if ((seen & 256) == 0) {
            this.updatedAt = 0L;
        } else {
            this.updatedAt = updatedAt;
        }
    }
}
