package app.dispatch;

import android.util.Log;
import java.util.NoSuchElementException;
import kotlinx.serialization.UnknownFieldException;

public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    // A decoder met an element index its descriptor does not have: the decode fails, as kotlinx's own serializers do.
    public static void reportUnknownField(int index) {
        Log.w(TAG, "Unknown field index " + index);
        throw new UnknownFieldException(index);
    }

    public static void reportUnknownIndex(int index) {
        reportUnknownField(index);
    }

    public static void reportUnknown(int index) {
        reportUnknownField(index);
    }

    public static void report(int index) {
        reportUnknownField(index);
    }

    public static void logUnknownIndex(int index) {
        reportUnknownField(index);
    }

    public static void logUnknown(int index) {
        reportUnknownField(index);
    }

    public static void unknownIndex(int index) {
        reportUnknownField(index);
    }

    public static void unknownField(int index) {
        reportUnknownField(index);
    }

    public static void onUnknownIndex(int index) {
        reportUnknownField(index);
    }

    public static void b(int index) {
        reportUnknownField(index);
    }

    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void failUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    // An iterator was asked for a token when none is left.
    public static void logMissing() {
        Log.w(TAG, "No element left");
    }
}
