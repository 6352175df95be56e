/*
 * Holds one directory theme as an immutable value with equality over all four fields and a
 * readable toString. equals and hashCode read id, label, count and subs in the same order, so
 * equal objects hash alike.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;
import java.util.List;

/**
 * Ein Verzeichnis-Thema mit Bezeichnung, Zaehler und seinen Unterthemen.
 */
public final class DirectoryThemeData {
    public final String id;
    public final String label;
    public final long count;
    /**
     * The list reference is kept exactly as passed, so later changes to it by the caller change
     * the results of equals and hashCode.
     */
    public final List subs;

    public DirectoryThemeData(String id, String label, long count, List subs) {
        this.id = id;
        this.label = label;
        this.count = count;
        this.subs = subs;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o.getClass().equals(DirectoryThemeData.class)) {
            if (this != o) {
                DirectoryThemeData other = (DirectoryThemeData) o;
                if (!ErrorFormatter.areEqual(id, other.id) || !ErrorFormatter.areEqual(label, other.label)
                        || !ErrorFormatter.areEqual(count, other.count)
                        || !ErrorFormatter.areEqual(subs, other.subs)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the class hash times 31. Class does not override hashCode, so the
        // value can differ from one run to the next and should not be persisted.
        int hash = DataSupport.mixHash(DataSupport.mixHash(DirectoryThemeData.class.hashCode() * 31, 31, id), 31,
                this.label);
        int withCount = DataSupport.mixLongHash(count, hash, 31);
        return ErrorFormatter.hashOf(subs) + withCount;
    }

    @Override
    public final String toString() {
        return StringBuilders.begin("DirectoryThemeData(id=", id, ", label=", label, ", count=").append(count)
                .append(", subs=").append(subs).append(")").toString();
    }
}
