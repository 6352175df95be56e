/*
 * Immutable record of one backup: a time value, target and label strings, a source count, an
 * all-sources flag, a parts list and an optional profiles value, with value-based equals, hashCode
 * and toString.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import helpers.CursorHelper;
import java.util.List;

public final class BackupRecordData {
    public final long at;
    public final String target;
    public final String label;
    public final long sources;
    public final boolean allSources;
    public final List parts;
    /**
     * Boxed so it can be null; equals treats two nulls as equal.
     */
    public final Long profiles;

    public BackupRecordData(long at, String target, String label, long sources, boolean allSources, List parts, Long profiles) {
        this.at = at;
        this.target = target;
        this.label = label;
        this.sources = sources;
        this.allSources = allSources;
        this.parts = parts;
        this.profiles = profiles;
    }

    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(BackupRecordData.class)) {
            return false;
        }
        if (this != obj) {
            BackupRecordData backupRecordData = (BackupRecordData) obj;
            // parts compares with List.equals, so two lists with equal elements in the same order
            // match even when they are different objects.
            if (!Intrinsics.areEqual(this.at, backupRecordData.at) || !Intrinsics.areEqual(this.target, backupRecordData.target) || !Intrinsics.areEqual(this.label, backupRecordData.label) || !Intrinsics.areEqual(this.sources, backupRecordData.sources) || !Intrinsics.areEqual(this.allSources, backupRecordData.allSources) || !Intrinsics.areEqual(this.parts, backupRecordData.parts) || !Intrinsics.areEqual(this.profiles, backupRecordData.profiles)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds at, target, label, sources, allSources and parts in that order, then adds the hash
        // of profiles last. The seed comes from the Class object's identity hash, so values differ
        // from run to run.
        return ErrorFormatter.hash(this.profiles) + DataClassSupport.hashWithList(DataClassSupport.hashWithBoolean(DataClassSupport.hashWithLong(this.sources, DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithLong(this.at, BackupRecordData.class.hashCode() * 31, 31), 31, this.target), 31, this.label), 31), 31, this.allSources), 31, this.parts);
    }

    public final String toString() {
        StringBuilder sb = DataClassSupport.beginWithLongString("BackupRecordData(at=", this.at, ", target=", this.target);
        // Appends the label value and then the ", sources=" heading, so the next append supplies
        // the sources number.
        CursorHelper.appendLabeled(sb, ", label=", this.label, ", sources=");
        return sb.append(this.sources).append(", allSources=").append(this.allSources).append(", parts=").append(this.parts).append(", profiles=")
                .append(this.profiles).append(")").toString();
    }
}
