package teletext;

public abstract class TeletextPatterns2 {
    public static final ca.n_2 HEADLINE_PATTERN;
    public static final ca.n_2 BODY_PATTERN;
    public static final ca.n_2 COLOR_PATTERN;
    public static final ca.n_2 BLOCK_COLOR_PATTERN;

    static {
        // Group 1 is "headline" or "row_N", group 2 is N, and group 3 is the content. The lazy
        // match stops at the first closing div, so nested divs cut the content short.
        ca.n_2 regex = new ca.n_2("<div\\s+id=\"(headline|row_(\\d+))\"[^>]*>([\\s\\S]*?)</div>");
        HEADLINE_PATTERN = regex;
        ca.n_2 regex2 = new ca.n_2("<body([^>]*)>");
        BODY_PATTERN = regex2;
        // Accepts a "c" or "#" prefix followed by exactly six hex digits.
        ca.n_2 regex3 = new ca.n_2("^(?:c|#)([0-9A-Fa-f]{6})$");
        COLOR_PATTERN = regex3;
        ca.n_2 regex4 = new ca.n_2("^bc([0-9A-Fa-f]{6})$");
        BLOCK_COLOR_PATTERN = regex4;
    }

    public static final TeletextCell cellOf(int foreground, int secondaryColor, int charCode, boolean background) {
        // low five bits plus bit 0x40 moved down to 0x20
        int mosaic = charCode & 31;
        if ((charCode & 64) != 0) {
            mosaic = mosaic | 32;
        }
        // A zero pattern becomes a plain blank cell, and the background flag is dropped.
        if (mosaic == 0) {
            return new TeletextCell(' ', foreground, secondaryColor, 0, false, 248);
        }
        return new TeletextCell(' ', foreground, secondaryColor, mosaic, background, 224);
    }
}
