/*
 * Immutable snapshot of a playing item: titles and kind, position and duration, pause and teletext
 * state, an optional mute flag, neighbouring channels, optional live values and a list of marks.
 * toList flattens all seventeen fields into a positional list, while equals, hashCode and toString
 * treat every field as part of the value. The list order is the contract for whoever reads it by
 * index.
 */
package app.sync;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import collections.Lists;

public final class RemoteNowData {
    public final String title;
    public final String subtitle;
    public final String kind;
    public final long positionMs;
    public final long durationMs;
    public final boolean paused;
    public final boolean teletext;
    public final long teletextPage;
    public final long teletextSub;
    public final long teletextSubs;
    /**
     * Boxed Boolean, so besides true and false it can be null; toString prints muted=null in that
     * case.
     */
    public final Boolean muted;
    public final String prevChannel;
    public final String nextChannel;
    /**
     * The three live values are boxed and may each be null independently of positionMs and
     * durationMs, which are primitives.
     */
    public final Long liveStartMs;
    public final Long liveEndMs;
    public final Long liveAtMs;
    /**
     * Raw list stored as the caller's reference without copying.
     */
    public final List marks;

    public RemoteNowData(
            String title,
            String subtitle,
            String kind,
            long positionMs,
            long durationMs,
            boolean paused,
            boolean teletext,
            long teletextPage,
            long teletextSub,
            long teletextSubs,
            Boolean muted,
            String prevChannel,
            String nextChannel,
            Long liveStartMs,
            Long liveEndMs,
            Long liveAtMs,
            List marks) {
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.paused = paused;
        this.teletext = teletext;
        this.teletextPage = teletextPage;
        this.teletextSub = teletextSub;
        this.teletextSubs = teletextSubs;
        this.muted = muted;
        this.prevChannel = prevChannel;
        this.nextChannel = nextChannel;
        this.liveStartMs = liveStartMs;
        this.liveEndMs = liveEndMs;
        this.liveAtMs = liveAtMs;
        this.marks = marks;
    }

    /**
     * Builds a 17-element list in field declaration order: title at index 0, positionMs at 3,
     * muted at 10, marks at 16. Primitive fields are boxed with valueOf, and wrapper fields go in
     * as they are. Inserting a field, say after paused, shifts every later index by one (teletext
     * from 6 to 7), so readers indexing this list must change together with it.
     */
    public final List toList() {
        List result = Lists.listOf(
                title,
                subtitle,
                kind,
                Long.valueOf(positionMs),
                Long.valueOf(durationMs),
                Boolean.valueOf(paused),
                Boolean.valueOf(teletext),
                Long.valueOf(teletextPage),
                Long.valueOf(teletextSub),
                Long.valueOf(teletextSubs),
                muted,
                prevChannel,
                nextChannel,
                liveStartMs,
                liveEndMs,
                liveAtMs,
                marks);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(RemoteNowData.class)) return false;
        if (this == other) return true;
        RemoteNowData o = (RemoteNowData) other;
        return ErrorFormatter.areEqual(this.title, o.title)
                && ErrorFormatter.areEqual(this.subtitle, o.subtitle)
                && ErrorFormatter.areEqual(this.kind, o.kind)
                && ErrorFormatter.areEqual(this.positionMs, o.positionMs)
                && ErrorFormatter.areEqual(this.durationMs, o.durationMs)
                && ErrorFormatter.areEqual(this.paused, o.paused)
                && ErrorFormatter.areEqual(this.teletext, o.teletext)
                && ErrorFormatter.areEqual(this.teletextPage, o.teletextPage)
                && ErrorFormatter.areEqual(this.teletextSub, o.teletextSub)
                && ErrorFormatter.areEqual(this.teletextSubs, o.teletextSubs)
                && ErrorFormatter.areEqual(this.muted, o.muted)
                && ErrorFormatter.areEqual(this.prevChannel, o.prevChannel)
                && ErrorFormatter.areEqual(this.nextChannel, o.nextChannel)
                && ErrorFormatter.areEqual(this.liveStartMs, o.liveStartMs)
                && ErrorFormatter.areEqual(this.liveEndMs, o.liveEndMs)
                && ErrorFormatter.areEqual(this.liveAtMs, o.liveAtMs)
                && ErrorFormatter.areEqual(this.marks, o.marks);
    }

    @Override
    public final int hashCode() {
        // Seeded from the class hash times 31; Class uses identity hashing, so results vary
        // between runs and must not be persisted or sent alongside toList output.
        int r = HashSupport.mixString(HashSupport.mixString(HashSupport.mixString(RemoteNowData.class.hashCode() * 31, 31, this.title), 31, this.subtitle), 31, this.kind);
        // mixLong and mixBoxedLong take the field first and r second; mixString and mixBoolean
        // take r first.
        r = HashSupport.mixLong(this.positionMs, r, 31);
        r = HashSupport.mixBoolean(HashSupport.mixBoolean(HashSupport.mixLong(this.durationMs, r, 31), 31, this.paused), 31, this.teletext);
        r = HashSupport.mixLong(this.teletextPage, r, 31);
        r = HashSupport.mixLong(this.teletextSub, r, 31);
        r = HashSupport.mixLong(this.teletextSubs, r, 31);
        // muted is folded inline as (its hash plus r) times 31 instead of through a helper, then
        // prevChannel and nextChannel follow with mixString taking the running value first.
        r = HashSupport.mixString(HashSupport.mixString((ErrorFormatter.hashOf(this.muted) + r) * 31, 31, this.prevChannel), 31, this.nextChannel);
        r = HashSupport.mixBoxedLong(this.liveStartMs, r, 31);
        r = HashSupport.mixBoxedLong(this.liveEndMs, r, 31);
        r = HashSupport.mixBoxedLong(this.liveAtMs, r, 31);
        // Every field in equals appears here; add a new field to both, or equal snapshots could
        // hash differently.
        return ErrorFormatter.hashOf(this.marks) + r;
    }

    @Override
    public final String toString() {
        return "RemoteNowData"
                + "(title=" + title
                + ", subtitle=" + subtitle
                + ", kind=" + kind
                + ", positionMs=" + positionMs
                + ", durationMs=" + durationMs
                + ", paused=" + paused
                + ", teletext=" + teletext
                + ", teletextPage=" + teletextPage
                + ", teletextSub=" + teletextSub
                + ", teletextSubs=" + teletextSubs
                + ", muted=" + muted
                + ", prevChannel=" + prevChannel
                + ", nextChannel=" + nextChannel
                + ", liveStartMs=" + liveStartMs
                + ", liveEndMs=" + liveEndMs
                + ", liveAtMs=" + liveAtMs
                + ", marks=" + marks + ")";
    }
}
