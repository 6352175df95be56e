/*
 * Immutable fifteen-field search result row with value equality, hashing and a labeled text form.
 * The constructor null-checks only title. Meanwhile equals dereferences key, name and words
 * directly, and hashCode dereferences key and words, so those fields must be non-null for those
 * methods to work. The other strings are compared null-safely. hashCode folds every field into one
 * running value, multiplying by 31 between steps.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import app.sync.BuilderHelper;
import helpers.CursorHelper;
import runtime.Equality;

public final class SearchProgramme {
    public final long area;
    public final String category;
    public final String country;
    public final String description;
    public final long fav;
    public final String key;
    public final String logo;
    public final long number;
    public final String name;
    public final long start;
    public final long stop;
    public final long streamCount;
    public final String subtitle;
    public final String title;
    public final String words;

    public SearchProgramme(String str, long j, String str2, String str3, String str4, long j2, long j3, long j4, long j5, long j6, String str5, String str6, String str7, String str8, String str9) {
        // Only the eleventh argument, title, is checked, so a null title throws
        // NullPointerException. Every other string, including key and words, is stored unchecked.
        str5.getClass();
        this.key = str;
        this.number = j;
        this.name = str2;
        this.logo = str3;
        this.country = str4;
        this.streamCount = j2;
        this.area = j3;
        this.fav = j4;
        this.start = j5;
        this.stop = j6;
        this.title = str5;
        this.subtitle = str6;
        this.description = str7;
        this.category = str8;
        this.words = str9;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchProgramme)) {
            return false;
        }
        SearchProgramme searchProgramme = (SearchProgramme) obj;
        // Every field must match, and the chain of && stops at the first mismatch. Key, name and
        // words use equals() on this object's values, so a null there throws rather than returning
        // false.
        if (this.key.equals(searchProgramme.key) && this.number == searchProgramme.number && this.name.equals(searchProgramme.name) && Equality.areEqual(this.logo, searchProgramme.logo) && Equality.areEqual(this.country, searchProgramme.country) && this.streamCount == searchProgramme.streamCount && this.area == searchProgramme.area && this.fav == searchProgramme.fav && this.start == searchProgramme.start && this.stop == searchProgramme.stop && Equality.areEqual(this.title, searchProgramme.title) && Equality.areEqual(this.subtitle, searchProgramme.subtitle) && Equality.areEqual(this.description, searchProgramme.description) && Equality.areEqual(this.category, searchProgramme.category) && this.words.equals(searchProgramme.words)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from key's hash times 31, then mixes in number through BuilderHelper.combineLong
        // with multiplier 31. The same step is used later for the five other long fields.
        int combineLong = BuilderHelper.combineLong(this.number, this.key.hashCode() * 31, 31);
        String str = this.name;

        int hashCode = Util.combineHash(combineLong, 31, str);
        String str2 = this.logo;
        if (str2 == null) {
            // A null logo is hashed as the empty string instead of being skipped; country gets the
            // same treatment below.
            str2 = "";
        }
        int hashCode2 = (hashCode + str2.hashCode()) * 31;
        String str3 = this.country;
        // Mixes in country (null as the empty string), then streamCount, area, fav, start and
        // stop. The innermost call runs first, so the nesting fixes that order.
        int combineLong2 = BuilderHelper.combineLong(this.stop, BuilderHelper.combineLong(this.start, BuilderHelper.combineLong(this.fav, BuilderHelper.combineLong(this.area, BuilderHelper.combineLong(this.streamCount, (hashCode2 + (str3 == null ? "" : str3).hashCode()) * 31, 31), 31), 31), 31), 31);
        int hashCode3 = Util.combineHash(combineLong2, 31, this.title);
        String str4 = this.subtitle;
        // Subtitle, description and category each add 0 when null, and each is followed by a
        // multiply by 31.
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.description;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.category;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        // words is added last with no final multiply. It is dereferenced directly, so a null words
        // throws here.
        return this.words.hashCode() + hashCode6;
    }

    public final String toString() {
        // Labels use snake_case such as stream_count, while the fields are camelCase. The long
        // fields are appended between helper calls that already end with the next label.
        StringBuilder m = BuilderHelper.beginWithString("SearchProgrammes(key=", this.key, ", number=", this.number);
        BuilderHelper.appendFields(m, ", name=", this.name, ", logo=", this.logo);
        CursorHelper.appendField(m, ", country=", this.country, ", stream_count=");
        m.append(this.streamCount);
        Util.appendLabeledLong(m, this.area, ", area=", ", fav=");
        m.append(this.fav);
        Util.appendLabeledLong(m, this.start, ", start=", ", stop=");
        BuilderHelper.appendLongAndField(m, this.stop, ", title=", this.title);
        BuilderHelper.appendFields(m, ", subtitle=", this.subtitle, ", description=", this.description);
        BuilderHelper.appendFields(m, ", category=", this.category, ", words=", this.words);
        m.append(")");
        return m.toString();
    }
}
