/*
 * Defines national teletext character sets, each mapping the shared special codes to its own
 * substitute characters. of translates one code and leaves any code without a substitute
 * unchanged.
 */
package teletext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import common.ErrorFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public enum TeletextCharset {
    ENGLISH("£$@←½→↑#―¼‖¾÷"),
    GERMAN("#$§ÄÖÜ^_°äöüß"),
    FRENCH("éïàëêùî#èâôûç"),
    ITALIAN("£$é°ç→↑#ùàòèì");

    public final Map charMap;

    TeletextCharset(String substitutes) {
        // Pairs each national option code with its substitute character.
        List codes = SpecialCharCodes.codes;
        int length = substitutes.length();
        List characters;
        if (length != 0) {
            if (length != 1) {
                ArrayList list = new ArrayList(substitutes.length());
                characters = list;
                for (int i = 0; i < substitutes.length(); i++) {
                    list.add(Character.valueOf(substitutes.charAt(i)));
                }
            } else {
                characters = CollectionsKt.listOf(substitutes.charAt(0));
            }
        } else {
            characters = EmptyList.INSTANCE;
        }
        // zip pairs the i-th code with the i-th character and stops at the shorter list; each
        // string here has thirteen characters, one per code.
        this.charMap = MapsKt.toMap(CollectionsKt.zip(codes, characters));
    }

    /**
     * Example: GERMAN.of(0x40) gives '§', while of(0x41) returns 'A' unchanged.
     */
    public final char of(int c) {
        Character mapped = (Character) this.charMap.get(c);
        return mapped != null ? mapped : (char) c;
    }
}
