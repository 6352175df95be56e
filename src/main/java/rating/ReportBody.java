package rating;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;

public final class ReportBody {
    public static final ReportBodyCompanion Companion;

    // Kotlin callers write ReportBody.serializer().
    public static KSerializer<ReportBody> serializer() {
        return Companion.serializer();
    }
    public final String id;
    public final String reason;

    static {
        Companion = new ReportBodyCompanion();
    }

    public ReportBody(int seen, String id, String reason) {
        // Both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ReportBodySerializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, throw null raises NullPointerException, so no ReportBody is
            // built with a missing field.
            throw null;
        }
        this.id = id;
        this.reason = reason;
    }

    public ReportBody(String id, String reason) {
        id.getClass();
        reason.getClass();
        this.id = id;
        this.reason = reason;
    }
}
