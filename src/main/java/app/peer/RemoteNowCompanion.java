/*
 * Returns the shared RemoteNowSerializer instance used to encode and decode RemoteNow.
 */
package app.peer;

import kotlinx.serialization.KSerializer;

public final class RemoteNowCompanion {
    public final KSerializer serializer() {
        return RemoteNowSerializer.INSTANCE;
    }
}
