package app.sync;

import l9.EnumLookupInit;

public enum DownloadState {

    QUEUED(0),
    LOADING(1),
    DONE(2),
    FAILED(3);

    public static final EnumLookupInit byCode = new EnumLookupInit(9);
    // ValueCodec reads the lookup as Companion.
    public static final EnumLookupInit Companion = byCode;

    /**
     * Code is set per constant and currently equals the ordinal, 0 to 3.
     * A new constant needs its own distinct code.
     */
    public final int code;

    DownloadState(int code) {
        this.code = code;
    }
}
