package app.dispatch;

import android.util.Log;

public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    // An iterator was asked for a token when none is left.
    public static void logMissing() {
        Log.w(TAG, "No element left");
    }
}
