package app.media2;

import serial.KSerializer;

public final class RefreshStatusCompanion {

    /**
     * Returns the shared RefreshStatusSerializers instance on every call.
     */
    public final KSerializer serializer() {
        return RefreshStatusSerializers.INSTANCE;
    }
}
