package rating;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared SignupBodySerializer instance on every call.
 */
public final class SignupBodyCompanion {
    public final KSerializer serializer() {
        return SignupBodySerializer.INSTANCE;
    }
}
