package app.sync;

import java.util.List;

/** Codec record of two lists (type 155 of ValueCodec), sent as [first, second]. */
public final class FourArgValue {
    public final List first;
    public final List second;

    public FourArgValue(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
