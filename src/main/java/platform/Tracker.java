package platform;

import android.util.Log;
import app.trace.TraceArg;
import app.trace.TraceKind;

/** Writes trace events to the debug log. */
public final class Tracker {
    public static final String TAG = "Zap";

    public static void log(TraceKind kind, TraceArg arg) {
        Log.d(TAG, kind + " " + arg);
    }
}
