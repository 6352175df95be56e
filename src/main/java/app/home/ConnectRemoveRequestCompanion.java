/*
 * Companion that supplies the shared ConnectRemoveRequestSerializer instance to
 * ConnectRemoveRequest.serializer().
 */
package app.home;

import kotlinx.serialization.KSerializer;

public final class ConnectRemoveRequestCompanion {

    public ConnectRemoveRequestCompanion() {
    }

    public final KSerializer serializer() {
        return ConnectRemoveRequestSerializer.INSTANCE;
    }


}
