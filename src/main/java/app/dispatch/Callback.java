package app.dispatch;

import kotlinx.serialization.UnknownFieldException;

public final class Callback {
    // A generated deserializer met an element index its descriptor does not have.
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
