/*
 * Value record for a sync peer: box and name, a required model, a primitive seenSeq, and optional
 * host, port, syncedAt and seenAt. equals compares all eight fields and hashCode combines them in
 * the same order with 31 as the multiplier.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class SyncPeer {
    public final String box;
    public final String host;
    public final String model;
    public final String name;
    public final Long port;
    public final Long seenAt;
    public final long seenSeq;
    public final Long syncedAt;

    public SyncPeer(String box, String name, String model, long seenSeq, String host, Long port, Long syncedAt, Long seenAt) {
        // Only model is null-checked here; box and name are dereferenced in equals and hashCode,
        // so they must be non-null as well.
        model.getClass();
        this.box = box;
        this.name = name;
        this.model = model;
        this.seenSeq = seenSeq;
        this.host = host;
        this.port = port;
        this.syncedAt = syncedAt;
        this.seenAt = seenAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SyncPeer) {
                SyncPeer syncPeer = (SyncPeer) obj;
                if (this.box.equals(syncPeer.box) && this.name.equals(syncPeer.name) && Equality.areEqual(this.model, syncPeer.model) && this.seenSeq == syncPeer.seenSeq && Equality.areEqual(this.host, syncPeer.host) && Equality.areEqual(this.port, syncPeer.port) && Equality.areEqual(this.syncedAt, syncPeer.syncedAt) && Equality.areEqual(this.seenAt, syncPeer.seenAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combineHash = Util.combineHash(Util.combineHash(this.box.hashCode() * 31, 31, this.name), 31, this.model);
        int hashLong = BuilderHelper.hashLong(this.seenSeq, combineHash, 31);
        // Each optional field adds 0 when null before the next multiply by 31. A peer with all
        // four optional fields null therefore hashes to h*31*31*31 = h*29791, where h is the value
        // after seenSeq.
        String str = this.host;
        int hashCode = (hashLong + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.port;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.syncedAt;
        int hashCode3 = (hashCode2 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.seenAt;
        return hashCode3 + (l3 != null ? l3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder buildString5 = Util.buildString5("Sync_peer(box=", this.box, ", name=", this.name, ", model=");
        BuilderHelper.appendStringLong(buildString5, this.model, ", seen_seq=", this.seenSeq);
        // StringBuilder.append writes null for a null String or Long, so absent optional fields
        // print as host=null and so on rather than being skipped.
        buildString5.append(", host=");
        buildString5.append(this.host);
        buildString5.append(", port=");
        buildString5.append(this.port);
        buildString5.append(", synced_at=");
        buildString5.append(this.syncedAt);
        buildString5.append(", seen_at=");
        buildString5.append(this.seenAt);
        buildString5.append(")");
        return buildString5.toString();
    }
}
