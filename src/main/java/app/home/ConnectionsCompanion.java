/*
 * Returns the one shared ConnectionsSerializer instance for Connections.
 */
package app.home;

import kotlinx.serialization.KSerializer;

public final class ConnectionsCompanion {

    public final KSerializer serializer() {
        return ConnectionsSerializer.INSTANCE;
    }
}
