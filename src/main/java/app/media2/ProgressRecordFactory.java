/*
 * Returns OfferSerializer.INSTANCE, the same instance on every call.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class ProgressRecordFactory {

    public final KSerializer serializer() {
        return OfferSerializer.INSTANCE;
    }

}
