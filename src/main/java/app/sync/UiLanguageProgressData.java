/*
 * Holds an immutable progress figure for one UI language: how many entries still lack a
 * translation out of the total. It offers the three values as a list and has value-based equals,
 * hashCode and toString.
 */
package app.sync;
import collections.Lists;
import common.ErrorFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/** Wie weit eine Sprache ist: Eintraege ohne Uebersetzung, von wie vielen gesamt. */
public final class UiLanguageProgressData {
    public final String code;
    public final long missing;
    public final long total;

    /**
     * Arguments come in the order missing, total, code, unlike the fields and toList, which put
     * code first. For example, new UiLanguageProgressData(3, 10, "de") gives the toList result
     * ["de", 3, 10].
     */
    public UiLanguageProgressData(long missing, long total, String code) {
        this.code = code;
        this.missing = missing;
        this.total = total;
    }

    public final List toList() {
        Object[] values = new Object[3];
        Long boxedMissing = missing;
        Long boxedTotal = total;
        values[0] = code;
        values[1] = boxedMissing;
        values[2] = boxedTotal;
        return Lists.listOf(values);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o.getClass().equals(UiLanguageProgressData.class)) {
            if (this != o) {
                UiLanguageProgressData other = (UiLanguageProgressData) o;
                if (!ErrorFormatter.areEqual(code, other.code) || !ErrorFormatter.areEqual(missing, other.missing)
                        || !ErrorFormatter.areEqual(total, other.total)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = DataSupport.mixHash(UiLanguageProgressData.class.hashCode() * 31, 31, code);
        // missing is mixed in with factor 31 and total is added last, so every field that equals
        // compares also reaches the hash.
        return DataSupport.addLongHash(DataSupport.mixLongHash(this.missing, hash, 31), total);
    }

    @Override
    public final String toString() {
        // The text is built by two helpers: the first writes the prefix, code, the missing label
        // and missing, and the second adds the total label, total and the closing parenthesis.
        return DataSupport.finishWithLong(
                DataSupport.beginStringLong("UiLanguageProgressData(code=", code, ", missing=", missing), total,
                ", total=", ")");
    }
}
