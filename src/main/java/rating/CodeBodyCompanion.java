/*
 * Returns the single shared CodeBodySerializer instance on every call.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class CodeBodyCompanion {
    public final KSerializer serializer() {
        return CodeBodySerializer.INSTANCE;
    }
}
