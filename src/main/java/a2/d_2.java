package a2;

/** The iterator states are kept as numbers 1 to 4; 0 stands for no state. */
public final class d_2 {

    /** The position of a state in READY, NOT_READY, DONE, FAILED. */
    public static int a(int state) {
        if (state == 0) {
            throw new NullPointerException();
        }
        return state - 1;
    }
}
