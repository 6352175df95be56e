package k1;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers for branches that must not be reached; none of them returns normally.
 */
public final class n_2 {

    /** An exhaustive when found no matching branch. */
    public static void p() {
        throw new NoWhenBranchMatchedException();
    }

    /** A response hook met a call it must not pass on. */
    public static void b() {
        throw new IllegalStateException();
    }

    /** An index outside a list. */
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
