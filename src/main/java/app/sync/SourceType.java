/*
 * Five source kinds, each carrying an int code equal to its declaration position.
 */
package app.sync;

import l9.EnumLookupInit;

public enum SourceType {
    LINK(0),
    XTREAM(1),
    SELLELIO(2),
    PODCASTS(3),
    DRAMAS(4);

    public static final EnumLookupInit LOOKUP = new EnumLookupInit(13);
    public final int code;

    SourceType(int code) {
        this.code = code;
    }
}
