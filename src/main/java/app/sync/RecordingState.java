/*
 * Recording outcome states, each with a fixed integer code, plus one shared lookup object
 * published under two field names.
 */
package app.sync;

import l9.EnumLookupInit;

public enum RecordingState {
    RECORDING(0),
    DONE(1),
    FAILED(2);

    public static final EnumLookupInit byCode = new EnumLookupInit(11);
    // ValueCodec reads the lookup as Companion.
    public static final EnumLookupInit Companion = byCode;
    /**
     * Codes run 0, 1, 2 in declaration order.
     */
    public final int code;

    RecordingState(int code) {
        this.code = code;
    }
}
