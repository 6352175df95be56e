/*
 * Pairs a Channel with a Programme and an inTitle flag, and snapshots at construction whether that
 * programme had already ended.
 */
package app.media2;

import helpers.CursorHelper;

public final class ProgrammeHit {
    public final Channel channel;
    public final Programme programme;
    public final boolean inTitle;
    // Whether the programme had already ended when the hit was made.
    public final boolean ended;

    public ProgrammeHit(Channel channel, Programme programme, boolean inTitle) {
        super();
        this.channel = channel;
        this.programme = programme;
        this.inTitle = inTitle;
        // Computed once from the wall clock, so the flag never updates later; programme must be
        // non-null, and a stop equal to the current millisecond already counts as ended.
        this.ended = programme.stop <= System.currentTimeMillis();
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ProgrammeHit)) {
                return false;
            }
            ProgrammeHit other = (ProgrammeHit) object;
            // ended is left out of equals, hashCode and toString, so hits made before and after
            // the programme's stop still compare equal.
            if (!channel.equals(other.channel)) {
                return false;
            }
            if (!programme.equals(other.programme)) {
                return false;
            }
            if (!(inTitle == other.inTitle)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash chain of channel, programme and inTitle with multiplier 31, matching the fields
        // equals compares.
        int i = channel.hashCode() * 31;
        int i2 = (programme.hashCode() + i) * 31;
        return Boolean.hashCode(inTitle) + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgrammeHit(channel=");
        sb.append(channel);
        sb.append(", programme=");
        sb.append(programme);
        sb.append(", inTitle=");
        return CursorHelper.appendBoolean(sb, inTitle, ")");
    }
}
