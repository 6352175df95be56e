package s;

import androidx.media3.common.util.Log;

/** Media3 members that were moved into one class: UriUtil and Log. */
public final class a_2 {

    /** Log.w(tag, message). */
    public static void s(String tag, String message) {
        Log.w(tag, message);
    }
}
