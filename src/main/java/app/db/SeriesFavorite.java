/*
 * Immutable value record of ten fields for a series entry. Its equals, hashCode and toString all
 * cover every one of the ten fields, so two instances with the same field values compare equal and
 * hash alike.
 */
package app.db;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class SeriesFavorite {
    /**
     * equals and hashCode dereference key, name, groupTitle and sourceName directly, so these must
     * be non-null for those methods to work; the other six fields may be null.
     */
    public final String key;
    public final String name;
    public final String cover;
    public final String groupTitle;
    public final String year;
    public final String rating;
    public final String genre;
    public final String sourceName;
    public final String provider;
    public final Long height;

    public SeriesFavorite(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, Long l) {
        this.key = str;
        this.name = str2;
        this.cover = str3;
        this.groupTitle = str4;
        this.year = str5;
        this.rating = str6;
        this.genre = str7;
        this.sourceName = str8;
        this.provider = str9;
        this.height = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesFavorite)) {
            return false;
        }
        SeriesFavorite seriesFavorite = (SeriesFavorite) obj;
        // The four directly dereferenced strings are compared with String.equals. The nullable
        // fields use Intrinsics.areEqual, which treats two nulls as equal.
        if (!this.key.equals(seriesFavorite.key) || !this.name.equals(seriesFavorite.name) || !Intrinsics.areEqual(this.cover, seriesFavorite.cover) || !this.groupTitle.equals(seriesFavorite.groupTitle) || !Intrinsics.areEqual(this.year, seriesFavorite.year) || !Intrinsics.areEqual(this.rating, seriesFavorite.rating) || !Intrinsics.areEqual(this.genre, seriesFavorite.genre) || !this.sourceName.equals(seriesFavorite.sourceName) || !Intrinsics.areEqual(this.provider, seriesFavorite.provider) || !Intrinsics.areEqual(this.height, seriesFavorite.height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order, multiplying the running value by 31 before each
        // addition. Nullable fields contribute 0 when null, and the four non-null strings are
        // folded in through combineHash with multiplier 31.
        int keyNameHash = Util.combineHash(this.key.hashCode() * 31, 31, this.name);
        String str = this.cover;
        int i = 0;
        int combineHash = Util.combineHash((keyNameHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.groupTitle);
        String str2 = this.year;
        int hashCode = (combineHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.rating;
        int hashCode2 = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.genre;
        int combineHash2 = Util.combineHash((hashCode2 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.sourceName);
        String str5 = this.provider;
        int hashCode3 = (combineHash2 + (str5 == null ? 0 : str5.hashCode())) * 31;
        // When height is null the final term stays 0, so the result equals hashCode3.
        Long l = this.height;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // The labels use group_title and source_name even though the fields are camelCase. A null
        // field prints as null, because StringBuilder.append writes the text null for a null
        // reference.
        StringBuilder builder = Util.buildString5("SeriesFavorite(key=", this.key, ", name=", this.name, ", cover=");
        BuilderHelper.appendFields(builder, this.cover, ", group_title=", this.groupTitle, ", year=");
        BuilderHelper.appendFields(builder, this.year, ", rating=", this.rating, ", genre=");
        BuilderHelper.appendFields(builder, this.genre, ", source_name=", this.sourceName, ", provider=");
        builder.append(this.provider);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(")");
        return builder.toString();
    }
}
