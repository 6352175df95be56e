/*
 * Immutable pairing of a BackupKind with a long count, compared, hashed and printed by both
 * fields.
 */
package app.backup;

public final class BackupPartInfo {
    public final BackupKind part;
    public final long count;

    public BackupPartInfo(BackupKind part, long count) {
        this.part = part;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackupPartInfo)) return false;
        BackupPartInfo other = (BackupPartInfo) o;
        // part is compared by reference.
        return this.part == other.part && this.count == other.count;
    }

    @Override
    public final int hashCode() {
        // part must be non-null or this throws; the hash is part's hash times 31 plus count's
        // hash.
        int result = this.part.hashCode();
        return Long.hashCode(this.count) + result * 31;
    }

    @Override
    public final String toString() {
        return "BackupPartInfo(part=" + this.part + ", count=" + this.count + ")";
    }
}
