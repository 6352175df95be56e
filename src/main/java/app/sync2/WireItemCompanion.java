package app.sync2;

import app.serial.KSerializer;

public final class WireItemCompanion {
    /**
     * Returns the shared WireItemSerializer used for both encoding and decoding.
     */
    public final KSerializer serializer() {
        return WireItemSerializer.INSTANCE;
    }
}
