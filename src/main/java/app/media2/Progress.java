/*
 * Value type for positionMs, durationMs and watched, given component-wise equals, a 31-multiplier
 * hashCode and a labelled toString.
 */
package app.media2;

import helpers.CursorHelper;
import app.sync.BuilderHelper;

/**
 * How far into one thing playback got, how long it is, and whether it was watched.
 */
public final class Progress {
    public final long positionMs;
    public final long durationMs;
    public final boolean watched;

    public Progress(long positionMs, long durationMs, boolean watched) {
        super();
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.watched = watched;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Progress)) {
            return false;
        }
        Progress progress = (Progress) other;
        // Fields are compared in declared order and the first difference returns false; a null or
        // non-Progress argument returns false above.
        if (positionMs != progress.positionMs) {
            return false;
        }
        if (durationMs != progress.durationMs) {
            return false;
        }
        return watched == progress.watched;
    }

    @Override
    public final int hashCode() {
        // Hash starts from positionMs times 31, folds in durationMs with multiplier 31, then adds
        // watched's hash last.
        int i = Long.hashCode(positionMs) * 31;
        int i1 = BuilderHelper.combineLongHash(durationMs, i, 31);
        return Boolean.hashCode(watched) + i1;
    }

    @Override
    public final String toString() {
        return CursorHelper.startWithLong(positionMs, "Progress(positionMs=", ", durationMs=").append(durationMs).append(", watched=").append(watched).append(")")
                .toString();
    }
}
