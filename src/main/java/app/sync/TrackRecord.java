/*
 * Immutable record of one device in ten fields: three strings, a reachable flag, two nullable Long
 * values, three nullable Boolean flags and a device id string. toList turns it into a positional
 * list, and equality and hashing use all ten fields.
 */
package app.sync;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TrackRecord {
    public final String box;
    public final String name;
    public final String model;
    public final boolean reachable;
    public final Long syncedAt;
    public final Long seenAt;
    public final Boolean remote;
    public final Boolean linked;
    public final Boolean tv;
    public final String deviceId;

    /**
     * Only reachable is primitive, so every other argument may be null and is stored as given.
     */
    public TrackRecord(String box, String name, String model, boolean reachable, Long syncedAt, Long seenAt, Boolean remote, Boolean linked, Boolean tv, String deviceId) {
        this.box = box;
        this.name = name;
        this.model = model;
        this.reachable = reachable;
        this.syncedAt = syncedAt;
        this.seenAt = seenAt;
        this.remote = remote;
        this.linked = linked;
        this.tv = tv;
        this.deviceId = deviceId;
    }

    public final List toList() {
        // Positions follow constructor order, with deviceId last at index 9; anything decoding the
        // list depends on this order.
        return q6.n_2.a0(new Object[]{box, name, model, reachable, syncedAt, seenAt, remote, linked, tv, deviceId});
    }

    @Override
    public final boolean equals(Object o) {
        // Exact class match is required: null or another type is unequal, and the same reference
        // skips the ten comparisons.
        if (o != null && o.getClass().equals(TrackRecord.class)) {
            if (this != o) {
                TrackRecord other = (TrackRecord) o;
                if (!a.a_2.l(box, other.box) || !a.a_2.l(name, other.name) || !a.a_2.l(model, other.model) || !a.a_2.l(reachable, other.reachable) || !a.a_2.l(syncedAt, other.syncedAt) || !a.a_2.l(seenAt, other.seenAt) || !a.a_2.l(remote, other.remote) || !a.a_2.l(linked, other.linked) || !a.a_2.l(tv, other.tv) || !a.a_2.l(deviceId, other.deviceId)) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash times 31 and folds box, name, model, reachable, syncedAt and
        // seenAt. It then adds remote, linked, tv and deviceId in turn, multiplying by 31 between
        // each of those four.
        return a.a_2.m(this.deviceId) + (a.a_2.m(this.tv) + (a.a_2.m(this.linked) + (a.a_2.m(this.remote)
                + HashSupport.hashNullableLong(this.seenAt, HashSupport.hashNullableLong(this.syncedAt,
                        HashSupport.hashBoolean(HashSupport.hashString(HashSupport.hashString(HashSupport.hashString(
                                TrackRecord.class.hashCode() * 31, 31, this.box), 31, this.name), 31, this.model), 31, this.reachable),
                        31), 31)) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Lists all ten fields in constructor order, printing deviceId under the label id.
        return "PeerDeviceData(box=" + this.box + ", name=" + this.name + ", model=" + this.model + ", reachable=" + this.reachable + ", syncedAt=" + this.syncedAt + ", seenAt=" + this.seenAt + ", remote=" + this.remote + ", linked=" + this.linked + ", tv=" + this.tv + ", id=" + this.deviceId + ")";
    }
}
