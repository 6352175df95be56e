/*
 * Companion that supplies the shared RegisteredSerializer instance to Registered.serializer().
 */
package app.home;

import kotlinx.serialization.KSerializer;

public final class RegisteredCompanion {

    public RegisteredCompanion() {
    }

    public final KSerializer serializer() {
        return RegisteredSerializer.INSTANCE;
    }


}
