/*
 * Immutable profile record holding an id, a name, a long color and the flags standard, locked and
 * present. Equality, hashing and the text form cover all six fields, with equality done through
 * ErrorFormatter.areEqual on boxed values.
 */
package app.sync;

import common.ErrorFormatter;
import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class BackupPreviewProfileData {
    public final long id;
    public final String name;
    public final long color;
    public final boolean standard;
    public final boolean locked;
    public final boolean present;

    /**
     * No argument is checked, so name may be null and is stored as given.
     */
    public BackupPreviewProfileData(long id, String name, long color, boolean standard, boolean locked, boolean present) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.standard = standard;
        this.locked = locked;
        this.present = present;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(BackupPreviewProfileData.class)) {
            if (this == obj) {
                return true;
            }
            BackupPreviewProfileData backupPreviewProfileData = (BackupPreviewProfileData) obj;
            // Primitives are boxed with Long.valueOf and Boolean.valueOf so that every field goes
            // through the same ErrorFormatter.areEqual call; the chain stops at the first field
            // that differs.
            return ErrorFormatter.areEqual(Long.valueOf(this.id), Long.valueOf(backupPreviewProfileData.id)) && ErrorFormatter.areEqual(this.name, backupPreviewProfileData.name) && ErrorFormatter.areEqual(Long.valueOf(this.color), Long.valueOf(backupPreviewProfileData.color)) && ErrorFormatter.areEqual(Boolean.valueOf(this.standard), Boolean.valueOf(backupPreviewProfileData.standard)) && ErrorFormatter.areEqual(Boolean.valueOf(this.locked), Boolean.valueOf(backupPreviewProfileData.locked)) && ErrorFormatter.areEqual(Boolean.valueOf(this.present), Boolean.valueOf(backupPreviewProfileData.present));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The nesting mixes id, name, color, standard and locked from the inside out, starting
        // from the class hash times 31; present is hashed separately and added to the result
        // rather than mixed in.
        return ErrorFormatter.hashCodeOf(this.present) + Channel.mixBoolean(Channel.mixBoolean(Channel.mixLong(this.color, Channel.mixString(Channel.mixLong(this.id, BackupPreviewProfileData.class.hashCode() * 31, 31), 31, this.name), 31), 31, this.standard), 31, this.locked);
    }

    @Override
    public final String toString() {
        // Id and name go in through Channel.builderEndingWithString; the appendLabeledLong
        // argument order places color between the color and standard labels, so the next line
        // appends only the standard value.
        StringBuilder builder = Channel.builderEndingWithString("BackupPreviewProfileData(id=", this.id, ", name=", this.name);
        StringBuilders.appendLabeledLong(builder, this.color, ", color=", ", standard=");
        builder.append(this.standard);
        builder.append(", locked=");
        builder.append(this.locked);
        builder.append(", present=");
        builder.append(this.present);
        builder.append(")");
        return builder.toString();
    }
}
