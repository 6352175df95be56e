/*
 * Carries one viewing report in nine fields: a key, position, duration and played time in
 * milliseconds, audio, subtitles and special strings, an optional height and a stall count. It is
 * immutable. asList exposes all nine fields by position, and equals, hashCode and toString cover
 * them in the same order.
 */
package app.sync;
import collections.Lists;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ViewingReportData {

    public final String key;
    /**
     * positionMs, durationMs and playedMs are primitive longs, so they cannot be null. Nothing
     * here checks that position stays within duration.
     */
    public final long positionMs;
    public final long durationMs;
    public final long playedMs;
    public final String audio;
    public final String subtitles;
    public final String special;
    /**
     * height is the only nullable number; stalls is a primitive long.
     */
    public final Long height;
    public final long stalls;

    public ViewingReportData(String key, long positionMs, long durationMs, long playedMs, String audio, String subtitles, String special, Long height, long stalls) {
        this.key = key;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.playedMs = playedMs;
        this.audio = audio;
        this.subtitles = subtitles;
        this.special = special;
        this.height = height;
        this.stalls = stalls;
    }

    public final List asList() {
        // Returns the nine fields in constructor order, with the primitive longs boxed and height
        // possibly null.
        return Lists.listOf(this.key, this.positionMs, this.durationMs, this.playedMs, this.audio, this.subtitles, this.special, this.height, this.stalls);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !ViewingReportData.class.equals(other.getClass())) {
            return false;
        }
        if (this == other) {
            return true;
        }
        ViewingReportData o = (ViewingReportData) other;
        // The primitive longs are boxed for Intrinsics.areEqual, so they compare by value.
        return Intrinsics.areEqual(this.key, o.key) && Intrinsics.areEqual(this.positionMs, o.positionMs) && Intrinsics.areEqual(this.durationMs, o.durationMs) && Intrinsics.areEqual(this.playedMs, o.playedMs) && Intrinsics.areEqual(this.audio, o.audio) && Intrinsics.areEqual(this.subtitles, o.subtitles) && Intrinsics.areEqual(this.special, o.special) && Intrinsics.areEqual(this.height, o.height) && Intrinsics.areEqual(this.stalls, o.stalls);
    }

    @Override
    public final int hashCode() {
        int hash = DataClassSupport.hashString(ViewingReportData.class.hashCode() * 31, 31, this.key);
        hash = DataClassSupport.hashLong(this.positionMs, hash, 31);
        hash = DataClassSupport.hashLong(this.durationMs, hash, 31);
        hash = DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashLong(this.playedMs, hash, 31), 31, this.audio), 31, this.subtitles), 31, this.special);
        // height goes through hashNullableLong. stalls, the primitive field at the end, is mixed
        // in last by addLongHash.
        return DataClassSupport.addLongHash(DataClassSupport.hashNullableLong(this.height, hash, 31), this.stalls);
    }

    @Override
    public final String toString() {
        return "ViewingReportData(key=" + this.key + ", positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ", playedMs=" + this.playedMs + ", audio=" + this.audio + ", subtitles=" + this.subtitles + ", special=" + this.special + ", height=" + this.height + ", stalls=" + this.stalls + ")";
    }
}
