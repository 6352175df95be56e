/*
 * Companion-style accessor that hands out the shared FreeSourceOfferSerializer.INSTANCE.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class Serializers2 {
    public final KSerializer serializer() {
        return FreeSourceOfferSerializer.INSTANCE;
    }
}
