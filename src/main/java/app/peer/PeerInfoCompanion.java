/*
 * Returns the shared PeerInfoSerializer instance; PeerInfo.serializer() reaches it through this
 * companion.
 */
package app.peer;

import kotlinx.serialization.KSerializer;

public final class PeerInfoCompanion {
    public final KSerializer serializer() {
        return PeerInfoSerializer.INSTANCE;
    }
}
