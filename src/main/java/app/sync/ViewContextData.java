/*
 * Immutable set of twelve context values: strings such as audio, subtitles and via, and boxed
 * numbers such as height, stalls, percent and at, any of which may be null. toList exposes them as
 * a positional list, and equals, hashCode and toString use every field in declaration order.
 */
package app.sync;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import collections.Lists;

public final class ViewContextData {
    public final String audio;
    public final String subtitles;
    public final String special;
    /**
     * All numeric fields are boxed Long, so each can be null and prints as null in toString; there
     * is no primitive field in this record.
     */
    public final Long height;
    public final Long stalls;
    public final String via;
    public final String station;
    public final String watched;
    public final Long percent;
    public final Long episodes;
    public final Long episodesTotal;
    public final Long at;

    /**
     * Parameters follow field order exactly; with six String and six Long parameters, a swap
     * within one type, for instance episodes and episodesTotal, compiles without warning.
     */
    public ViewContextData(
            String audio,
            String subtitles,
            String special,
            Long height,
            Long stalls,
            String via,
            String station,
            String watched,
            Long percent,
            Long episodes,
            Long episodesTotal,
            Long at) {
        this.audio = audio;
        this.subtitles = subtitles;
        this.special = special;
        this.height = height;
        this.stalls = stalls;
        this.via = via;
        this.station = station;
        this.watched = watched;
        this.percent = percent;
        this.episodes = episodes;
        this.episodesTotal = episodesTotal;
        this.at = at;
    }

    /**
     * Builds a 12-element list in field order with no boxing step, since every field is already a
     * reference: audio at 0, height at 3, watched at 7, percent at 8, at at 11. Readers that index
     * the list must move with any reordering.
     */
    public final List toList() {
        List result = Lists.listOf(
                audio,
                subtitles,
                special,
                height,
                stalls,
                via,
                station,
                watched,
                percent,
                episodes,
                episodesTotal,
                at);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(ViewContextData.class)) return false;
        if (this == other) return true;
        ViewContextData o = (ViewContextData) other;
        return ErrorFormatter.areEqual(this.audio, o.audio)
                && ErrorFormatter.areEqual(this.subtitles, o.subtitles)
                && ErrorFormatter.areEqual(this.special, o.special)
                && ErrorFormatter.areEqual(this.height, o.height)
                && ErrorFormatter.areEqual(this.stalls, o.stalls)
                && ErrorFormatter.areEqual(this.via, o.via)
                && ErrorFormatter.areEqual(this.station, o.station)
                && ErrorFormatter.areEqual(this.watched, o.watched)
                && ErrorFormatter.areEqual(this.percent, o.percent)
                && ErrorFormatter.areEqual(this.episodes, o.episodes)
                && ErrorFormatter.areEqual(this.episodesTotal, o.episodesTotal)
                && ErrorFormatter.areEqual(this.at, o.at);
    }

    @Override
    public final int hashCode() {
        // Seeded with the class hash times 31, which differs between runs; Strings go through
        // mixString with the running value first, boxed Longs through mixBoxedLong with the field
        // first.
        int r = HashSupport.mixString(HashSupport.mixString(HashSupport.mixString(ViewContextData.class.hashCode() * 31, 31, this.audio), 31, this.subtitles), 31, this.special);
        r = HashSupport.mixBoxedLong(this.height, r, 31);
        r = HashSupport.mixString(HashSupport.mixString(HashSupport.mixString(HashSupport.mixBoxedLong(this.stalls, r, 31), 31, this.via), 31, this.station), 31, this.watched);
        r = HashSupport.mixBoxedLong(this.percent, r, 31);
        r = HashSupport.mixBoxedLong(this.episodes, r, 31);
        r = HashSupport.mixBoxedLong(this.episodesTotal, r, 31);
        // The final field, at, is added without a further multiply; keep new fields in both equals
        // and this chain so equal objects keep equal hashes.
        return ErrorFormatter.hashOf(this.at) + r;
    }

    @Override
    public final String toString() {
        return "ViewContextData"
                + "(audio=" + audio
                + ", subtitles=" + subtitles
                + ", special=" + special
                + ", height=" + height
                + ", stalls=" + stalls
                + ", via=" + via
                + ", station=" + station
                + ", watched=" + watched
                + ", percent=" + percent
                + ", episodes=" + episodes
                + ", episodesTotal=" + episodesTotal
                + ", at=" + at + ")";
    }
}
