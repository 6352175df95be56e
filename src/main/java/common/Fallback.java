package common;

import android.util.Log;
import kotlin.NoWhenBranchMatchedException;

public final class Fallback {

    // A when without a matching branch.
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedValue() {
        throw new NoWhenBranchMatchedException();
    }

    // A row that can't be read; the caller drops it.
    public static void report() {
        Log.w("Fallback", "Unreadable entry dropped");
    }

    public static void report(Object owner, String message) {
        throw new IllegalStateException(message + owner);
    }
}
