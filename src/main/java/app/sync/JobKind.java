/*
 * Enumerates two job kinds, each carrying a fixed integer code: MOVIE 0 and EPISODE 1.
 */
package app.sync;

import l9.EnumLookupInit;

public enum JobKind {
    MOVIE(0), EPISODE(1);

    public final int code;

    JobKind(int code) {
        this.code = code;
    }

    public static final EnumLookupInit BY_CODE = new EnumLookupInit(8);
}
