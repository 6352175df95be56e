/*
 * Holds one key's rating statistics as an immutable value: count, average, histogram, top tags
 * with their percentages, the mostAudio and mostQuality strings, fullPercent and myStars. toList
 * flattens the ten fields in constructor order, and equals, hashCode and toString each cover all
 * ten of them.
 */
package app.sync;
import collections.Lists;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RatingSummary {
    public final double average;
    public final long count;
    public final long fullPercent;
    public final List histogram;
    public final String key;
    public final String mostAudio;
    public final String mostQuality;
    /**
     * myStars is a boxed Long, and the constructor does not reject a null value for it.
     */
    public final Long myStars;
    public final List topTagPercents;
    public final List topTags;

    public RatingSummary(String key, long count, double average, List histogram, List topTags, List topTagPercents, String mostAudio, String mostQuality, long fullPercent, Long myStars) {
        // Only key is checked: getClass() throws NullPointerException on a null key, so
        // construction fails before any field is set.
        key.getClass();
        this.key = key;
        this.count = count;
        this.average = average;
        this.histogram = histogram;
        this.topTags = topTags;
        this.topTagPercents = topTagPercents;
        this.mostAudio = mostAudio;
        this.mostQuality = mostQuality;
        this.fullPercent = fullPercent;
        this.myStars = myStars;
    }

    public final List toList() {
        // Positions follow the constructor's parameter order, so index 0 is key and index 9 is
        // myStars. count and fullPercent are boxed into Long and average into Double.
        return Lists.listOf(new Object[]{this.key, Long.valueOf(this.count), Double.valueOf(this.average), this.histogram, this.topTags, this.topTagPercents, this.mostAudio, this.mostQuality, Long.valueOf(this.fullPercent), this.myStars});
    }

    @Override
    public final boolean equals(Object other) {
        // Compares exact runtime classes, so null or an object of any other type yields false.
        if (other == null || !other.getClass().equals(RatingSummary.class)) {
            return false;
        }
        // The same reference skips the field comparisons and counts as equal at once.
        if (this != other) {
            RatingSummary summary = (RatingSummary) other;
            // All ten fields must match. The primitives are boxed so that one helper compares
            // every field.
            if (!ErrorFormatter.areEqual(this.key, summary.key) || !ErrorFormatter.areEqual(Long.valueOf(this.count), Long.valueOf(summary.count)) || !ErrorFormatter.areEqual(Double.valueOf(this.average), Double.valueOf(summary.average)) || !ErrorFormatter.areEqual(this.histogram, summary.histogram) || !ErrorFormatter.areEqual(this.topTags, summary.topTags) || !ErrorFormatter.areEqual(this.topTagPercents, summary.topTagPercents) || !ErrorFormatter.areEqual(this.mostAudio, summary.mostAudio) || !ErrorFormatter.areEqual(this.mostQuality, summary.mostQuality) || !ErrorFormatter.areEqual(Long.valueOf(this.fullPercent), Long.valueOf(summary.fullPercent)) || !ErrorFormatter.areEqual(this.myStars, summary.myStars)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the class's hash times 31 and folds in each field in the same order as
        // equals, so objects that compare equal produce equal hashes.
        int keyHash = BuilderHelper.mixString(RatingSummary.class.hashCode() * 31, 31, this.key);
        int countHash = BuilderHelper.mixLong(this.count, keyHash, 31);
        // The average's hash is added to the running value and multiplied by 31. Then the
        // histogram, the two tag lists and the two strings are folded in, in that order.
        int textHash = BuilderHelper.mixString(BuilderHelper.mixString(BuilderHelper.mixObject(BuilderHelper.mixObject(BuilderHelper.mixObject((ErrorFormatter.hashOf(this.average) + countHash) * 31, 31, this.histogram), 31, this.topTags), 31, this.topTagPercents), 31, this.mostAudio), 31, this.mostQuality);
        int percentHash = BuilderHelper.mixLong(this.fullPercent, textHash, 31);
        // myStars' hash is added last, with no further multiplication by 31.
        return ErrorFormatter.hashOf(this.myStars) + percentHash;
    }

    @Override
    public final String toString() {
        // Output begins "RatingSummaryData(key=" and lists the fields in constructor order, ending
        // with ")".
        StringBuilder builder = BuilderHelper.startBuilder("RatingSummaryData(key=", this.key, ", count=", this.count);
        builder.append(", average=");
        builder.append(this.average);
        builder.append(", histogram=");
        builder.append(this.histogram);
        builder.append(", topTags=");
        builder.append(this.topTags);
        builder.append(", topTagPercents=");
        builder.append(this.topTagPercents);
        builder.append(", mostAudio=");
        builder.append(this.mostAudio);
        builder.append(", mostQuality=");
        // One helper call appends mostQuality, followed by the ", fullPercent=" label and its
        // value.
        BuilderHelper.appendPair(builder, this.mostQuality, ", fullPercent=", this.fullPercent);
        builder.append(", myStars=");
        builder.append(this.myStars);
        builder.append(")");
        return builder.toString();
    }
}
