/*
 * Gives access to the shared MediaWireSerializer singleton for MediaWire.
 */
package app.peer;

import kotlinx.serialization.KSerializer;

public final class MediaWireCompanion {
    public final KSerializer serializer() {
        return MediaWireSerializer.instance;
    }
}
