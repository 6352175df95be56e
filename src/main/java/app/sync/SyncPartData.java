/*
 * Pairs a string id with an on flag and can turn itself into a two-element list; equality, hashing
 * and text all use both fields.
 */
package app.sync;

import java.util.List;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import collections.Lists;

public final class SyncPartData {
    public final String id;
    public final boolean on;

    public SyncPartData(String id, boolean on) {
        this.id = id;
        this.on = on;
    }

    /**
     * Puts id first and then on, so id "a" with on true gives ["a", true].
     */
    public final List toList() {
        return Lists.listOf(new Object[]{this.id, Boolean.valueOf(this.on)});
    }

    @Override
    public final boolean equals(Object other) {
        // Needs an exact class match: null or any other class gives false, and the same reference
        // gives true.
        if (other != null && other.getClass().equals(SyncPartData.class)) {
            if (this != other) {
                SyncPartData syncPartData = (SyncPartData) other;
                if (!ErrorFormatter.areEqual(this.id, syncPartData.id) || !ErrorFormatter.areEqual(Boolean.valueOf(this.on), Boolean.valueOf(syncPartData.on))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds id into the class hash times 31 and then adds the hash of on, so two equal records
        // always hash the same.
        return ErrorFormatter.hashOf(this.on) + Channel.hashWithString(SyncPartData.class.hashCode() * 31, 31, this.id);
    }

    @Override
    public final String toString() {
        return "SyncPartData(id=" + this.id + ", on=" + this.on + ")";
    }
}
