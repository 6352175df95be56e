/*
 * Holds a decoded profile: a required state plus ten optional fields covering name, email,
 * reminders and paused flags, a rating count, name state, problem text, a notices list, a pending
 * email and an email problem. ProfileBodySerializer calls the masked constructor with one bit for
 * each field it read. Fields whose bits are clear get defaults, and a missing state aborts
 * construction. The static childSerializers array supplies a lazily built serializer only for
 * notices.
 */
package rating;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import app.peer.ServiceFactory;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ProfileBody {
    public static final ProfileBodyCompanion Companion = new ProfileBodyCompanion();

    public static final Lazy[] childSerializers;

    public final String state;

    public final String name;

    public final String email;

    public final boolean reminders;

    public final boolean paused;

    public final int ratings;

    public final String nameState;

    public final String problem;

    public final List notices;

    public final String pendingEmail;

    public final String emailProblem;

    static {
        ServiceFactory serviceFactory = new ServiceFactory(18);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // Index 8 is notices, the only slot with a value; the serializer reads this array at that
        // same index. With PUBLICATION mode the value may be computed more than once under
        // contention, but one result is published.
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, LazyKt.lazy(lazyMode, serviceFactory), null, null};
    }

    public ProfileBody(int mask, String state, String name, String email, boolean reminders, boolean paused, int ratings, String nameState, String problem, List notices, String pendingEmail, String emailProblem) {
        // Bit 1 marks state, the only required field. Without it, the helper gets the mask, the
        // required bits (1) and the descriptor, and throws a missing-field exception, so throw
        // null is never reached.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, ProfileBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.state = state;
        // The defaults are an empty string for name, email and nameState, false for the two flags,
        // 0 for ratings, null for problem, pendingEmail and emailProblem, and EmptyList for
        // notices. These must match the checks in ProfileBodySerializer.serialize, which leaves
        // out any field equal to its default.
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        if ((mask & 8) == 0) {
            this.reminders = false;
        } else {
            this.reminders = reminders;
        }
        if ((mask & 16) == 0) {
            this.paused = false;
        } else {
            this.paused = paused;
        }
        if ((mask & 32) == 0) {
            this.ratings = 0;
        } else {
            this.ratings = ratings;
        }
        if ((mask & 64) == 0) {
            this.nameState = "";
        } else {
            this.nameState = nameState;
        }
        if ((mask & 128) == 0) {
            this.problem = null;
        } else {
            this.problem = problem;
        }
        if ((mask & 256) == 0) {
            this.notices = EmptyList.INSTANCE;
        } else {
            this.notices = notices;
        }
        if ((mask & 512) == 0) {
            this.pendingEmail = null;
        } else {
            this.pendingEmail = pendingEmail;
        }
        if ((mask & 1024) == 0) {
            this.emailProblem = null;
        } else {
            this.emailProblem = emailProblem;
        }
    }

    // Kotlin callers write ProfileBody.serializer().
    public static kotlinx.serialization.KSerializer<ProfileBody> serializer() {
        return Companion.serializer();
    }
}
