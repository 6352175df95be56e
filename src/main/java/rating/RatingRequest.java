/*
 * Holds six request values. The mask constructor takes decoded values and requires every one of
 * them, while the plain constructor builds an instance directly from arguments.
 */
package rating;

import app.peer.ServiceFactory;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public final class RatingRequest {
    public static final SignupBodyCompanion Companion = new SignupBodyCompanion();

    /**
     * Only slot 5 (tags) holds a lazily created serializer; the other five slots are null.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(20))};
    public final String comment;
    public final String commentState;
    public final String key;
    public final String kind;
    public final boolean spoiler;
    public final List tags;

    public RatingRequest(int seen, String key, String kind, boolean spoiler, String comment, String commentState, List tags) {
        // all six elements are required
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, SignupBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.kind = kind;
        this.spoiler = spoiler;
        this.comment = comment;
        this.commentState = commentState;
        this.tags = tags;
    }

    public RatingRequest(String key, String kind, String comment, String commentState, ArrayList tags, boolean spoiler) {
        // Only key and kind are null-checked here. comment, commentState and tags are stored as
        // given, null included, and tags must be an ArrayList.
        key.getClass();
        kind.getClass();
        this.key = key;
        this.kind = kind;
        this.spoiler = spoiler;
        this.comment = comment;
        this.commentState = commentState;
        this.tags = tags;
    }

    /** The serializer of the sign-up body, as Kotlin callers ask the class for it. */
    @SuppressWarnings("unchecked")
    public static KSerializer<RatingRequest> serializer() {
        // An unchecked cast of the companion's untyped serializer.
        return (KSerializer<RatingRequest>) Companion.serializer();
    }
}
