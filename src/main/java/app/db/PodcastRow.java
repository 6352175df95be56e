/*
 * Carries one row of eleven values: the longs id, episodeCount and fav, a nullable Long latestAt,
 * and seven strings, four of which may be null. equals, hashCode and toString each cover all
 * eleven fields, so rows built from identical values compare equal, hash alike and print the same.
 * Adding a field means updating all three methods together, or equal rows could hash differently.
 */
package app.db;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class PodcastRow {
    public final String author;
    public final String categories;
    public final String drama;
    public final long episodeCount;
    public final long fav;
    public final long id;
    public final String image;
    public final String key;
    public final Long latestAt;
    public final String name;
    public final String sourceName;

    /**
     * No argument is checked here. equals and hashCode dereference key, name, categories and
     * sourceName directly, so those four must be non-null, or comparing or hashing the row throws
     * NullPointerException.
     */
    public PodcastRow(long j, String str, String str2, String str3, String str4, String str5, long j2, Long l, String str6, long j3, String str7) {
        this.id = j;
        this.key = str;
        this.name = str2;
        this.author = str3;
        this.image = str4;
        this.categories = str5;
        this.episodeCount = j2;
        this.latestAt = l;
        this.sourceName = str6;
        this.fav = j3;
        this.drama = str7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PodcastRow) {
            PodcastRow podcastRow = (PodcastRow) obj;
            // Long comparisons and direct String.equals handle the required fields, and
            // Intrinsics.areEqual handles the nullable author, image, latestAt and drama. The
            // first mismatch short-circuits to false.
            if (this.id == podcastRow.id && this.key.equals(podcastRow.key) && this.name.equals(podcastRow.name) && Intrinsics.areEqual(this.author, podcastRow.author) && Intrinsics.areEqual(this.image, podcastRow.image) && this.categories.equals(podcastRow.categories) && this.episodeCount == podcastRow.episodeCount && Intrinsics.areEqual(this.latestAt, podcastRow.latestAt) && this.sourceName.equals(podcastRow.sourceName) && this.fav == podcastRow.fav && Intrinsics.areEqual(this.drama, podcastRow.drama)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying by 31 between
        // steps. A nullable field contributes 0 when null, which matches the null-tolerant
        // comparisons in equals.
        int prefixHash = Util.combineHash(Util.combineHash(Long.hashCode(this.id) * 31, 31, this.key), 31, this.name);
        String str = this.author;
        int hashCode = (prefixHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.image;
        int midHash = Util.combineHash((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.categories);
        int combineLongHash = BuilderHelper.combineLongHash(this.episodeCount, midHash, 31);
        Long l = this.latestAt;
        int tailHash = Util.combineHash((combineLongHash + (l == null ? 0 : l.hashCode())) * 31, 31, this.sourceName);
        int combineLongHash2 = BuilderHelper.combineLongHash(this.fav, tailHash, 31);
        String str3 = this.drama;
        return combineLongHash2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long j = this.id;
        String str = this.key;
        String str2 = this.name;
        String str3 = this.author;
        String str4 = this.image;
        String str5 = this.categories;
        long j2 = this.episodeCount;
        Long l = this.latestAt;
        String str6 = this.sourceName;
        long j3 = this.fav;
        String str7 = this.drama;
        // The label is PodcastRows, in the plural, and fields print under column-style names such
        // as episode_count and source_name. A null latestAt prints as null through
        // StringBuilder.append.
        StringBuilder beginLongRow = BuilderHelper.beginLongRow("PodcastRows(id=", j, ", key=", str);
        BuilderHelper.appendTwoPairs(beginLongRow, ", name=", str2, ", author=", str3);
        BuilderHelper.appendTwoPairs(beginLongRow, ", image=", str4, ", categories=", str5);
        Util.appendLongWith(beginLongRow, j2, ", episode_count=", ", latest_at=");
        beginLongRow.append(l);
        beginLongRow.append(", source_name=");
        beginLongRow.append(str6);
        beginLongRow.append(", fav=");
        BuilderHelper.appendLongRow(beginLongRow, j3, ", drama=", str7);
        beginLongRow.append(")");
        return beginLongRow.toString();
    }
}
