/*
 * Holds a five-field row: an id plus the strings name, groupTitle, country and lang, with
 * field-wise equals, hashCode and a labelled toString. Only country is handled as optional: equals
 * compares it without dereferencing, and hashCode counts a null as 0.
 */
package app.db;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class SeriesLangRow {
    public final String country;
    public final long id;
    public final String lang;
    public final String name;
    public final String groupTitle;

    public SeriesLangRow(long j, String str, String str2, String str3, String str4) {
        // name, groupTitle and lang go through checkStrings before any field is set, and country
        // is left out. hashCode later calls lang.hashCode() directly, so lang must not be null.
        BuilderHelper.checkStrings(str, str2, str4);
        this.id = j;
        this.name = str;
        this.groupTitle = str2;
        this.country = str3;
        this.lang = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesLangRow)) {
            return false;
        }
        SeriesLangRow seriesLangRow = (SeriesLangRow) obj;
        return this.id == seriesLangRow.id && Intrinsics.areEqual(this.name, seriesLangRow.name) && Intrinsics.areEqual(this.groupTitle, seriesLangRow.groupTitle) && Intrinsics.areEqual(this.country, seriesLangRow.country) && Intrinsics.areEqual(this.lang, seriesLangRow.lang);
    }

    @Override
    public final int hashCode() {
        // The id, name and groupTitle are folded first. Then country's hash (0 if null) is added
        // and the sum multiplied by 31, and lang's hash is added last.
        int prefixHash = Util.combineHash(Util.combineHash(Long.hashCode(this.id) * 31, 31, this.name), 31, this.groupTitle);
        String str = this.country;
        return this.lang.hashCode() + ((prefixHash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        long j = this.id;
        String str = this.name;
        String str2 = this.groupTitle;
        String str3 = this.country;
        String str4 = this.lang;
        // The label is SeriesLangRows and groupTitle prints as group_title, so the text does not
        // mirror the Java names.
        StringBuilder beginLongRow = BuilderHelper.beginLongRow("SeriesLangRows(id=", j, ", name=", str);
        BuilderHelper.appendTwoPairs(beginLongRow, ", group_title=", str2, ", country=", str3);
        return Util.appendThree(beginLongRow, ", lang=", str4, ")");
    }
}
