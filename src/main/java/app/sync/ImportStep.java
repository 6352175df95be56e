/*
 * Names the stages of an import, each carrying a fixed numeric code from 0 for PLAYLIST to 7 for
 * FAILED.
 */
package app.sync;

public enum ImportStep {
    PLAYLIST(0),
    LIVE(1),
    MOVIES(2),
    SERIES(3),
    EPG(4),
    METADATA(5),
    DONE(6),
    FAILED(7);

    public static final l9.EnumLookupInit byCode = new l9.EnumLookupInit(12);
    // ValueCodec reads the lookup as Companion.
    public static final l9.EnumLookupInit Companion = byCode;
    public final int code;

    ImportStep(int code) {
        this.code = code;
    }
}
