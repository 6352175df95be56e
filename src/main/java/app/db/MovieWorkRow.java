/*
 * An immutable six-field row with value equality over every field, a hash built with a multiplier
 * of 31, and a labelled toString.
 */
package app.db;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class MovieWorkRow {
    public final String key;
    public final String lang;
    public final String name;
    public final String source_name;
    public final String tmdb_id;
    public final String year;

    /**
     * name, lang and source_name are passed to BuilderHelper.checkAllNotNull. key, year and
     * tmdb_id are stored as given, although equals and hashCode call methods on key.
     */
    public MovieWorkRow(String str, String name, String str2, String str3, String str4, String str5) {
        BuilderHelper.checkAllNotNull(name, str4, str5);
        this.key = str;
        this.name = name;
        this.year = str2;
        this.tmdb_id = str3;
        this.lang = str4;
        this.source_name = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieWorkRow)) {
            return false;
        }
        MovieWorkRow movieWorkRow = (MovieWorkRow) obj;
        // key is compared with equals directly, and the other five fields compare null-safely.
        return this.key.equals(movieWorkRow.key) && Intrinsics.areEqual(this.name, movieWorkRow.name) && Intrinsics.areEqual(this.year, movieWorkRow.year) && Intrinsics.areEqual(this.tmdb_id, movieWorkRow.tmdb_id) && Intrinsics.areEqual(this.lang, movieWorkRow.lang) && Intrinsics.areEqual(this.source_name, movieWorkRow.source_name);
    }

    @Override
    public final int hashCode() {
        int iCombineHash = Util.combineHash(this.key.hashCode() * 31, 31, this.name);
        String str = this.year;
        int iHashCode = (iCombineHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.tmdb_id;
        // source_name's hash is added last with no null guard. A null year or tmdb_id adds 0
        // before the next multiplication by 31.
        return this.source_name.hashCode() + Util.combineHash((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.lang);
    }

    @Override
    public final String toString() {
        // The text starts with "MovieWorkRows(key=" and lists the fields in constructor order.
        StringBuilder sbBuildString5 = Util.buildString5("MovieWorkRows(key=", this.key, ", name=", this.name, ", year=");
        BuilderHelper.appendFour(sbBuildString5, this.year, ", tmdb_id=", this.tmdb_id, ", lang=");
        return BuilderHelper.finishFour(sbBuildString5, this.lang, ", source_name=", this.source_name, ")");
    }
}
