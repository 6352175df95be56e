package k1;

import kotlin.NoWhenBranchMatchedException;

/** The throw helpers that R8 outlined from the app's code: each call throws and never returns. */
public final class n_2 {
    /** An exhaustive `when` that matched no branch. */
    public static void p() {
        throw new NoWhenBranchMatchedException();
    }

    /** A check that failed without a message. */
    public static void b() {
        throw new IllegalStateException();
    }

    /** An index or argument outside what the caller accepts; the message says which. */
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
