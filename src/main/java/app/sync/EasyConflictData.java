/*
 * Immutable record of three required strings (device, deviceName, title), two longs named from and
 * to, and a running flag. values() exposes the same six fields as a list in constructor order,
 * while equals, hashCode and toString each cover all six.
 */
package app.sync;
import collections.Lists;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EasyConflictData {
    public final String device;
    public final String deviceName;
    public final String title;
    public final long from;
    public final long to;
    public final boolean running;

    /**
     * The three strings are handed to Channel.checkNotNull before any field is set. The two longs
     * are not compared with each other, so from may be greater than to.
     */
    public EasyConflictData(String device, String deviceName, String title, long from, long to, boolean running) {
        Channel.checkNotNull(device, deviceName, title);
        this.device = device;
        this.deviceName = deviceName;
        this.title = title;
        this.from = from;
        this.to = to;
        this.running = running;
    }

    /**
     * Returns the fields in constructor order with from, to and running boxed, so index 3 is from
     * and index 5 is running; callers that read by position depend on this order.
     */
    public final List values() {
        return Lists.listOf(new Object[]{this.device, this.deviceName, this.title, Long.valueOf(this.from), Long.valueOf(this.to), Boolean.valueOf(this.running)});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(EasyConflictData.class)) {
            if (this == obj) {
                return true;
            }
            EasyConflictData easyConflictData = (EasyConflictData) obj;
            return Intrinsics.areEqual(this.device, easyConflictData.device) && Intrinsics.areEqual(this.deviceName, easyConflictData.deviceName) && Intrinsics.areEqual(this.title, easyConflictData.title) && Intrinsics.areEqual(Long.valueOf(this.from), Long.valueOf(easyConflictData.from)) && Intrinsics.areEqual(Long.valueOf(this.to), Long.valueOf(easyConflictData.to)) && Intrinsics.areEqual(Boolean.valueOf(this.running), Boolean.valueOf(easyConflictData.running));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The strings are mixed first, starting from the class hash times 31, then from and to are
        // mixed in one step each; running is added last instead of mixed.
        int hash = Channel.mixString(Channel.mixString(Channel.mixString(EasyConflictData.class.hashCode() * 31, 31, this.device), 31, this.deviceName), 31, this.title);
        int fromHash = Channel.mixLong(this.from, hash, 31);
        int toHash = Channel.mixLong(this.to, fromHash, 31);
        return ErrorFormatter.hashCodeOf(this.running) + toHash;
    }

    @Override
    public final String toString() {
        // Fields are copied into locals and concatenated in declaration order, giving for example
        // EasyConflictData(device=a, deviceName=b, title=c, from=1, to=2, running=false).
        String device = this.device;
        String deviceName = this.deviceName;
        String title = this.title;
        long from = this.from;
        long to = this.to;
        boolean running = this.running;
        return "EasyConflictData(device=" + device + ", deviceName=" + deviceName + ", title=" + title + ", from=" + from + ", to=" + to + ", running=" + running + ")";
    }
}
