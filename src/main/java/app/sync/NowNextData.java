/*
 * Immutable value record pairing a channel key with the current programme and a list of following
 * ones. equals and hashCode cover the three fields in order, and toString concatenates them.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class NowNextData {
    public final String channelKey;
    public final ProgrammeData now;
    public final List next;

    public NowNextData(String channelKey, ProgrammeData now, List next) {
        this.channelKey = channelKey;
        this.now = now;
        this.next = next;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o.getClass().equals(NowNextData.class)) {
            if (this != o) {
                NowNextData other = (NowNextData) o;
                if (!ErrorFormatter.deepEquals(channelKey, other.channelKey) || !ErrorFormatter.deepEquals(now, other.now) || !ErrorFormatter.deepEquals(next, other.next)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains channelKey, then now, then next; the hash of next is added last without a
        // multiply by 31.
        int hash = BuilderHelper.mixString(NowNextData.class.hashCode() * 31, 31, channelKey);
        int nowHash = (ErrorFormatter.deepHash(this.now) + hash) * 31;
        return ErrorFormatter.deepHash(next) + nowHash;
    }

    @Override
    public final String toString() {
        // A null now or next prints as null through string concatenation instead of throwing.
        return "NowNextData(channelKey=" + channelKey + ", now=" + now + ", next=" + next + ")";
    }
}
