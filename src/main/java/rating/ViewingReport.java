/*
 * Immutable record keyed by a string, holding three long counters, optional audio, subtitles,
 * special and height values, and an int stall count. equals, hashCode and toString each cover all
 * nine fields in constructor order, so two reports match only when every field matches.
 */
package rating;

import platform.Util;
import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ViewingReport {
    public final String key;
    /**
     * The three longs and stalls are primitives and so never null; audio, subtitles, special and
     * height may be null.
     */
    public final long positionMs;
    public final long durationMs;
    public final long playedMs;
    public final String audio;
    public final String subtitles;
    public final String special;
    public final Integer height;
    public final int stalls;

    /**
     * key must not be null: equals and hashCode call key.equals and key.hashCode directly and
     * would throw NullPointerException.
     */
    public ViewingReport(String key, long positionMs, long durationMs, long playedMs, String audio, String subtitles, String special, Integer height, int stalls) {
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewingReport)) {
            return false;
        }
        ViewingReport viewingReport = (ViewingReport) obj;
        // Primitive fields compare with ==, and nullable ones go through Intrinsics.areEqual,
        // which counts two nulls as equal.
        return this.key.equals(viewingReport.key) && this.positionMs == viewingReport.positionMs && this.durationMs == viewingReport.durationMs && this.playedMs == viewingReport.playedMs && Intrinsics.areEqual(this.audio, viewingReport.audio) && Intrinsics.areEqual(this.subtitles, viewingReport.subtitles) && Intrinsics.areEqual(this.special, viewingReport.special) && Intrinsics.areEqual(this.height, viewingReport.height) && this.stalls == viewingReport.stalls;
    }

    public int hashCode() {
        int hash = this.key.hashCode() * 31;
        // The three longs are folded in by BuilderHelper.mixHash, with the multiplier 31 passed
        // along; the string and Integer steps then add a hash, or 0 for null, and multiply by 31.
        int hash1 = BuilderHelper.mixHash(this.positionMs, hash, 31);
        int hash2 = BuilderHelper.mixHash(this.durationMs, hash1, 31);
        int hash3 = BuilderHelper.mixHash(this.playedMs, hash2, 31);
        String audio = this.audio;
        int hash4 = (hash3 + (audio == null ? 0 : audio.hashCode())) * 31;
        String subtitles = this.subtitles;
        int hash5 = (hash4 + (subtitles == null ? 0 : subtitles.hashCode())) * 31;
        String special = this.special;
        int hash6 = (hash5 + (special == null ? 0 : special.hashCode())) * 31;
        Integer height = this.height;
        // stalls comes last and is added after the final multiply; Integer.hashCode(stalls) is
        // stalls itself, so a stall count of 3 adds 3.
        return Integer.hashCode(this.stalls) + ((hash6 + (height != null ? height.hashCode() : 0)) * 31);
    }

    public String toString() {
        String key = this.key;
        long positionMs = this.positionMs;
        long durationMs = this.durationMs;
        long playedMs = this.playedMs;
        String audio = this.audio;
        String subtitles = this.subtitles;
        String special = this.special;
        Integer height = this.height;
        int stalls = this.stalls;
        // Labels and values are handed to helper methods rather than appended here; the direct
        // appends that follow print a null height as "null".
        StringBuilder builder = BuilderHelper.builderOf("ViewingReport(key=", key, ", positionMs=", positionMs);
        Util.appendLongWith(builder, durationMs, ", durationMs=", ", playedMs=");
        BuilderHelper.appendLongAndStrings(builder, playedMs, ", audio=", audio);
        BuilderHelper.appendStrings(builder, ", subtitles=", subtitles, ", special=", special);
        builder.append(", height=");
        builder.append(height);
        builder.append(", stalls=");
        builder.append(stalls);
        builder.append(")");
        return builder.toString();
    }
}
