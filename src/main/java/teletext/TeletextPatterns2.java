/*
 * Holds the regular expressions for teletext HTML and turns a character code into a mosaic cell.
 */
package teletext;

import kotlin.text.Regex;

public abstract class TeletextPatterns2 {
    public static final Regex HEADLINE_PATTERN;
    public static final Regex BODY_PATTERN;
    public static final Regex COLOR_PATTERN;
    public static final Regex BLOCK_COLOR_PATTERN;

    static {
        // Group 1 is the id, group 2 the digits of a row_ id, group 3 the inner markup up to the
        // first closing div.
        Regex regex = new Regex("<div\\s+id=\"(headline|row_(\\d+))\"[^>]*>([\\s\\S]*?)</div>");
        HEADLINE_PATTERN = regex;
        Regex regex2 = new Regex("<body([^>]*)>");
        BODY_PATTERN = regex2;
        Regex regex3 = new Regex("^(?:c|#)([0-9A-Fa-f]{6})$");
        COLOR_PATTERN = regex3;
        Regex regex4 = new Regex("^bc([0-9A-Fa-f]{6})$");
        BLOCK_COLOR_PATTERN = regex4;
    }

    public static final TeletextCell cellOf(int foreground, int secondaryColor, int charCode, boolean background) {
        // low five bits plus bit 0x40 moved down to 0x20
        int mosaic = charCode & 31;
        if ((charCode & 64) != 0) {
            mosaic = mosaic | 32;
        }
        // Example: charCode 127 gives 31 | 32 = 63; charCode 32 gives 0 and a cell with pattern 0,
        // flag false and 248.
        if (mosaic == 0) {
            return new TeletextCell(' ', foreground, secondaryColor, 0, false, 248);
        }
        return new TeletextCell(' ', foreground, secondaryColor, mosaic, background, 224);
    }
}
