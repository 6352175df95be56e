package app.support;

import kotlinx.serialization.UnknownFieldException;

public final class Failures {

    // A decoder met an element index its descriptor does not have.
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    // message ends with an opening quote that value closes.
    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value + "'");
    }

    public static void failWith(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
