/*
 * Holds one UI language as an immutable value. toList gives the five fields as a positional list,
 * and equals, hashCode and toString each cover all five. The rtl flag is the only non-string
 * field, so it is boxed for the list and hashed last.
 */
package app.sync;
import collections.Lists;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;
import helpers.CursorHelper;
import java.util.List;

/**
 * Eine Sprache der App-Oberflaeche: Code, Eigenname (endonym), deutscher und
 * englischer Name sowie rtl fuer Schrift von rechts nach links.
 */
public final class UiLanguageData {
    public final String code;
    public final String endonym;
    public final String german;
    public final String english;
    /**
     * rtl is true when the language is written right to left. It is compared and hashed like the
     * string fields.
     */
    public final boolean rtl;

    public UiLanguageData(String code, String endonym, String german, String english, boolean rtl) {
        this.code = code;
        this.endonym = endonym;
        this.german = german;
        this.english = english;
        this.rtl = rtl;
    }

    public final List toList() {
        Object[] values = new Object[5];
        // The flag is boxed to Boolean so it fits in the Object array. With rtl true, the last
        // list element is Boolean.TRUE.
        Boolean boxedRtl = rtl;
        values[0] = code;
        values[1] = this.endonym;
        values[2] = german;
        values[3] = english;
        values[4] = boxedRtl;
        return Lists.listOf(values);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o.getClass().equals(UiLanguageData.class)) {
            if (this != o) {
                UiLanguageData other = (UiLanguageData) o;
                if (!ErrorFormatter.areEqual(code, other.code) || !ErrorFormatter.areEqual(endonym, other.endonym)
                        || !ErrorFormatter.areEqual(german, other.german)
                        || !ErrorFormatter.areEqual(english, other.english)
                        || !ErrorFormatter.areEqual(rtl, other.rtl)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // code, endonym, german and english are mixed in order onto the class hash times 31. The
        // rtl hash is then added last without a further multiply.
        int hash = DataSupport.mixHash(DataSupport.mixHash(DataSupport.mixHash(
                DataSupport.mixHash(UiLanguageData.class.hashCode() * 31, 31, code), 31, this.endonym), 31, german),
                31, english);
        return ErrorFormatter.hashOf(rtl) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.begin("UiLanguageData(code=", code, ", endonym=", endonym, ", german=");
        DataSupport.appendFields(builder, german, ", english=", english, ", rtl=");
        // The builder already ends with the ", rtl=" label. The helper writes the boolean there
        // and closes the text with the parenthesis.
        return CursorHelper.closeWith(builder, rtl, ")");
    }
}
