package app.home;

import ta.KSerializer;

public final class RegisteredCompanion {

    public RegisteredCompanion() {
    }

    /**
     * Returns the one shared RegisteredSerializer instance for Registered.
     */
    public final KSerializer serializer() {
        return RegisteredSerializer.INSTANCE;
    }


}
