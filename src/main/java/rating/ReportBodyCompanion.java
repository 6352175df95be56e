package rating;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared ReportBodySerializer instance on every call.
 */
public final class ReportBodyCompanion {
    public final KSerializer serializer() {
        return ReportBodySerializer.INSTANCE;
    }
}
