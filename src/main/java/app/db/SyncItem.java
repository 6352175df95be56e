/*
 * Value record for one sync entry: scope, key, an optional value, stamp, origin, seq and pending.
 * equals checks all seven fields and hashCode mixes them in the same order, so equal entries
 * collapse in hash collections.
 */
package app.db;

import app.sync.BuilderHelper;
import helpers.CursorHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class SyncItem {
    public final String key;
    public final long pending;
    public final String scope;
    public final long seq;
    public final long stamp;
    public final String value;
    public final String origin;

    /**
     * The three longs come first, then the four strings, and SyncItemFactory reorders its
     * arguments to fit. key and origin are checked here; scope is not, but equals and hashCode
     * dereference it, so it must be non-null too.
     */
    public SyncItem(long stamp, long seq, long pending, String scope, String key, String value, String origin) {
        key.getClass();
        origin.getClass();
        this.scope = scope;
        this.key = key;
        this.value = value;
        this.stamp = stamp;
        this.origin = origin;
        this.seq = seq;
        this.pending = pending;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SyncItem) {
                SyncItem syncItem = (SyncItem) obj;
                if (this.scope.equals(syncItem.scope) && Intrinsics.areEqual(this.key, syncItem.key) && Intrinsics.areEqual(this.value, syncItem.value) && this.stamp == syncItem.stamp && Intrinsics.areEqual(this.origin, syncItem.origin) && this.seq == syncItem.seq && this.pending == syncItem.pending) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combineHash = Util.combineHash(this.scope.hashCode() * 31, 31, this.key);
        String str = this.value;
        return Long.hashCode(this.pending) + BuilderHelper.hashLong(this.seq, Util.combineHash(BuilderHelper.hashLong(this.stamp, (combineHash + (str == null ? 0 : str.hashCode())) * 31, 31), 31, this.origin), 31);
    }

    @Override
    public final String toString() {
        // The label reads Sync_item and calls the value field value_, so logged text uses these
        // names rather than the class and field names.
        StringBuilder buildString5 = Util.buildString5("Sync_item(scope=", this.scope, ", key=", this.key, ", value_=");
        BuilderHelper.appendStringLong(buildString5, this.value, ", stamp=", this.stamp);
        CursorHelper.appendThreeStrings(buildString5, ", origin=", this.origin, ", seq=");
        return BuilderHelper.appendLongFinish(buildString5.append(this.seq), this.pending, ", pending=", ")");
    }
}
