/*
 * Hands out NamedIdRecord.INSTANCE as the serializer, the same instance on every call.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class StreamHeadersCompanion {
    public final KSerializer serializer() {
        return NamedIdRecord.INSTANCE;
    }
}
