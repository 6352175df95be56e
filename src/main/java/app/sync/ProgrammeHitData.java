/*
 * Pairs a ChannelData with a ProgrammeData and an inTitle flag, compared, hashed and printed by
 * value.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import helpers.CursorHelper;

public final class ProgrammeHitData {
    public final ChannelData channel;
    public final ProgrammeData programme;
    public final boolean inTitle;

    public ProgrammeHitData(ChannelData channel, ProgrammeData programme, boolean inTitle) {
        this.channel = channel;
        this.programme = programme;
        this.inTitle = inTitle;
    }

    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(ProgrammeHitData.class)) {
            return false;
        }
        if (this != obj) {
            ProgrammeHitData programmeHitData = (ProgrammeHitData) obj;
            if (!ErrorFormatter.equal(this.channel, programmeHitData.channel) || !ErrorFormatter.equal(this.programme, programmeHitData.programme) || !ErrorFormatter.equal(this.inTitle, programmeHitData.inTitle)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Written out, this is ((seed + h(channel)) * 31 + h(programme)) * 31 + h(inTitle), where
        // h is ErrorFormatter.hash and the seed is the Class identity hash times 31.
        return ErrorFormatter.hash(this.inTitle) + ((ErrorFormatter.hash(this.programme) + ((ErrorFormatter.hash(this.channel) + (ProgrammeHitData.class.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Channel and programme print through their own toString, followed by the flag.
        return CursorHelper.endWithBoolean(new StringBuilder("ProgrammeHitData(channel=").append(this.channel).append(", programme=").append(this.programme)
                .append(", inTitle="), this.inTitle, ")");
    }
}
