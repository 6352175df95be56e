/*
 * Immutable value holder for a string token, a long createdAt timestamp, a box string and three
 * lists. Equality, hashing and the text form each cover all six fields in declaration order, so
 * two instances are equal only when every field matches. No argument is validated, so any
 * reference field may be null.
 */
package app.sync;

import common.ErrorFormatter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BackupPreviewData {
    public final String token;
    public final long createdAt;
    public final String box;
    /**
     * Raw List types: element types are not checked, and list equality goes through each list's
     * own equals.
     */
    public final List sources;
    public final List parts;
    public final List profiles;

    public BackupPreviewData(String token, long createdAt, String box, List sources, List parts, List profiles) {
        this.token = token;
        this.createdAt = createdAt;
        this.box = box;
        this.sources = sources;
        this.parts = parts;
        this.profiles = profiles;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class test uses getClass() and runs before the identity check, so null or any other
        // type returns false at once.
        if (obj != null && obj.getClass().equals(BackupPreviewData.class)) {
            if (this == obj) {
                return true;
            }
            BackupPreviewData backupPreviewData = (BackupPreviewData) obj;
            return Intrinsics.areEqual(this.token, backupPreviewData.token) && Intrinsics.areEqual(Long.valueOf(this.createdAt), Long.valueOf(backupPreviewData.createdAt)) && Intrinsics.areEqual(this.box, backupPreviewData.box) && Intrinsics.areEqual(this.sources, backupPreviewData.sources) && Intrinsics.areEqual(this.parts, backupPreviewData.parts) && Intrinsics.areEqual(this.profiles, backupPreviewData.profiles);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Read from the inside out: the seed is the class hash times 31, and token, createdAt,
        // box, sources and parts are mixed in that order, each step given 31. Profiles is hashed
        // alone through ErrorFormatter.hashCodeOf and added rather than mixed, so a field added to
        // equals must be added to this chain too.
        return Channel.mixList(Channel.mixList(Channel.mixString(Channel.mixLong(this.createdAt, Channel.mixString(BackupPreviewData.class.hashCode() * 31, 31, this.token), 31), 31, this.box), 31, this.sources), 31, this.parts) + ErrorFormatter.hashCodeOf(this.profiles);
    }

    @Override
    public final String toString() {
        // Token and createdAt go in through Channel.builderEndingWithLong; the other four fields
        // follow with their labels, and the text ends with a closing parenthesis.
        StringBuilder builder = Channel.builderEndingWithLong("BackupPreviewData(token=", this.token, ", createdAt=", this.createdAt);
        builder.append(", box=");
        builder.append(this.box);
        builder.append(", sources=");
        builder.append(this.sources);
        builder.append(", parts=");
        builder.append(this.parts);
        builder.append(", profiles=");
        builder.append(this.profiles);
        builder.append(")");
        return builder.toString();
    }
}
