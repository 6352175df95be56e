/*
 * Holds an item list, a maximum sequence value and a completion flag, set once at construction.
 */
package app.sync2;

import java.util.ArrayList;

public final class SyncPlan {
    public final boolean complete;
    public final ArrayList items;
    public final long maxSeq;

    public SyncPlan(ArrayList arrayList, long j, boolean z) {
        this.items = arrayList;
        this.maxSeq = j;
        this.complete = z;
    }
}
