/*
 * Immutable position, duration and watched flag for one playback, with equals, hashCode and
 * toString over the three fields in declaration order.
 */
package app.sync;

import helpers.CursorHelper;

public final class ProgressData {
    public final long positionMs;
    public final long durationMs;
    public final boolean watched;

    /**
     * All fields are primitives, so no null checks are needed and any values, negative ones
     * included, are stored as given.
     */
    public ProgressData(long positionMs, long durationMs, boolean watched) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.watched = watched;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other.getClass().equals(ProgressData.class)) {
            if (this != other) {
                ProgressData other2 = (ProgressData) other;
                return a.a_2.l(Long.valueOf(positionMs), Long.valueOf(other2.positionMs))
                        && a.a_2.l(Long.valueOf(durationMs), Long.valueOf(other2.durationMs))
                        && a.a_2.l(watched, other2.watched);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = ProgressData.class.hashCode() * 31;
        int withPosition = Channel.mixLong(positionMs, result, 31);
        int withDuration = Channel.mixLong(durationMs, withPosition, 31);
        // watched is added last with no multiply after it.
        return a.a_2.m(watched) + withDuration;
    }

    @Override
    public final String toString() {
        // beginWithLong gets positionMs with the opening label and then the ", durationMs=" label,
        // so durationMs is appended next.
        StringBuilder sb = CursorHelper.beginWithLong(positionMs, "ProgressData(positionMs=", ", durationMs=");
        sb.append(durationMs);
        sb.append(", watched=");
        sb.append(watched);
        sb.append(")");
        return sb.toString();
    }
}
