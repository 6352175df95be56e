/*
 * Companion that supplies the shared RelayOnlineSerializer instance to RelayOnline.serializer().
 */
package app.home;

import kotlinx.serialization.KSerializer;

public final class RelayOnlineCompanion {

    public RelayOnlineCompanion() {
    }

    public final KSerializer serializer() {
        return RelayOnlineSerializer.INSTANCE;
    }


}
