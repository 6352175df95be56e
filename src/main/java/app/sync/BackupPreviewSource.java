/*
 * Immutable value holding one source's id, name, kind, url and two flags, with Kotlin data-class
 * style equality, hashing and printing.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class BackupPreviewSource {
    public final long id;
    public final String name;
    public final SourceType kind;
    public final String url;
    public final boolean present;
    public final boolean secret;

    public BackupPreviewSource(long id, String name, SourceType kind, String url, boolean present, boolean secret) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.url = url;
        this.present = present;
        this.secret = secret;
    }

    public final boolean equals(Object obj) {
        // The class must match exactly. Past the identity shortcut, all six fields must match,
        // with the strings and kind compared by null-aware equality.
        if (obj == null || !obj.getClass().equals(BackupPreviewSource.class)) {
            return false;
        }
        if (this != obj) {
            BackupPreviewSource backupPreviewSource = (BackupPreviewSource) obj;
            if (!Intrinsics.areEqual(this.id, backupPreviewSource.id) || !Intrinsics.areEqual(this.name, backupPreviewSource.name) || !Intrinsics.areEqual(this.kind, backupPreviewSource.kind) || !Intrinsics.areEqual(this.url, backupPreviewSource.url) || !Intrinsics.areEqual(this.present, backupPreviewSource.present) || !Intrinsics.areEqual(this.secret, backupPreviewSource.secret)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Fields fold in the order id, name, kind, url, present, and secret's hash is added last.
        // The seed is the Class object's identity hash times 31, so results change between runs
        // and must not be stored or sent.
        return ErrorFormatter.hash(this.secret) + DataClassSupport.hashWithBoolean(DataClassSupport.hashWithString((ErrorFormatter.hash(this.kind) + DataClassSupport.hashWithString(DataClassSupport.hashWithLong(this.id, BackupPreviewSource.class.hashCode() * 31, 31), 31, this.name)) * 31, 31, this.url), 31, this.present);
    }

    public final String toString() {
        // Output starts with "BackupPreviewSourceData(" and lists every field in declaration
        // order.
        return DataClassSupport.beginWithLongString("BackupPreviewSourceData(id=", this.id, ", name=", this.name).append(", kind=").append(this.kind).append(", url=")
                .append(this.url).append(", present=").append(this.present).append(", secret=").append(this.secret).append(")").toString();
    }
}
