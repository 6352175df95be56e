/*
 * Companion that supplies the shared ConnectRequestSerializer instance to Kotlin callers.
 */
package app.home;

import kotlinx.serialization.KSerializer;

public final class ConnectRequestCompanion {

    public ConnectRequestCompanion() {
    }

    public final KSerializer serializer() {
        return ConnectRequestSerializer.INSTANCE;
    }


}
