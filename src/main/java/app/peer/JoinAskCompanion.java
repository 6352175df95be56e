/*
 * Hands out the single JoinAskSerializer, which reads and writes PeerHello values.
 */
package app.peer;

import kotlinx.serialization.KSerializer;

public final class JoinAskCompanion {
    public final KSerializer serializer() {
        return JoinAskSerializer.instance;
    }
}
