/*
 * Holds one backup preview as an immutable value: a token, a creation time, an optional box string
 * and three lists for sources, parts and profiles. equals, hashCode and toString all cover the
 * same six fields in the same order, so equal previews always hash alike.
 */
package app.backup;

import app.sync.BuilderHelper;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BackupPreview {
    public final String token;
    public final long createdAt;
    public final String box;
    /**
     * The constructor stores the list references it is given, so later changes to those lists
     * change what equals and hashCode see.
     */
    public final ArrayList sources;
    public final ArrayList parts;
    public final ArrayList profiles;

    public BackupPreview(String token, long createdAt, String box, ArrayList sources, ArrayList parts, ArrayList profiles) {
        this.token = token;
        this.createdAt = createdAt;
        this.box = box;
        this.sources = sources;
        this.parts = parts;
        this.profiles = profiles;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackupPreview)) return false;
        BackupPreview other = (BackupPreview) o;
        // token is assumed non-null here; only box is compared through Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (!this.token.equals(other.token)) return false;
        if (this.createdAt != other.createdAt) return false;
        if (!Intrinsics.areEqual(this.box, other.box)) return false;
        if (!this.sources.equals(other.sources)) return false;
        if (!this.parts.equals(other.parts)) return false;
        return this.profiles.equals(other.profiles);
    }

    @Override
    public final int hashCode() {
        int hash = this.token.hashCode();
        hash = BuilderHelper.combineLong(this.createdAt, hash * 31, 31);
        String box = this.box;
        // A null box adds 0 before the multiply by 31, matching the null-safe comparison in
        // equals.
        hash = (hash + (box == null ? 0 : box.hashCode())) * 31;
        hash = (hash + this.sources.hashCode()) * 31;
        hash = (hash + this.parts.hashCode()) * 31;
        return hash + this.profiles.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderHelper.beginWithStringThenLong(
                "BackupPreview(token=", this.token, ", createdAt=", this.createdAt);
        sb.append(", box=").append(this.box).append(", sources=").append(this.sources);
        sb.append(", parts=").append(this.parts).append(", profiles=").append(this.profiles).append(")");
        return sb.toString();
    }
}
