package app.sync;

import l9.EnumLookupInit;

/**
 * Codes run 0 to 4 and equal each constant's ordinal.
 */
public enum DownloadRow {
    IDLE(0),
    LOADING(1),
    PERMISSION(2),
    INSTALLER(3),
    FAILED(4);

    public static final EnumLookupInit pool = new EnumLookupInit(10);
    public final int code;

    DownloadRow(int i) {
        this.code = i;
    }
}
