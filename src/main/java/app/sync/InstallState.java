package app.sync;

import l9.EnumLookupInit;

/**
 * Codes run 0 to 4 and equal each constant's ordinal.
 */
public enum InstallState {
    IDLE(0),
    LOADING(1),
    PERMISSION(2),
    INSTALLER(3),
    FAILED(4);

    public static final EnumLookupInit pool = new EnumLookupInit(10);
    // ValueCodec reads the lookup as Companion and the code as raw.
    public static final EnumLookupInit Companion = pool;
    public final int code;
    public final int raw;

    InstallState(int i) {
        this.code = i;
        this.raw = i;
    }
}
