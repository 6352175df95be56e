/*
 * Immutable value for one source entry in a backup preview: an id, a name, a kind, a url and two
 * flags. The constructor rejects a null name or url up front; equals, hashCode and toString then
 * cover all six fields in declaration order.
 */
package app.backup;

import app.media2.SourceKind;
import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class BackupPreviewSource {
    public final long id;
    public final String name;
    public final SourceKind kind;
    public final String url;
    public final boolean present;
    public final boolean secret;

    public BackupPreviewSource(long id, String name, SourceKind kind, String url, boolean present, boolean secret) {
        // getClass() on a null argument throws NullPointerException, so an instance never holds a
        // null name or url.
        name.getClass();
        url.getClass();
        this.id = id;
        this.name = name;
        // kind is not checked here, but hashCode calls kind.hashCode(), so a null kind fails
        // there.
        this.kind = kind;
        this.url = url;
        this.present = present;
        this.secret = secret;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackupPreviewSource)) return false;
        BackupPreviewSource other = (BackupPreviewSource) o;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        // kind is compared by reference.
        if (this.kind != other.kind) return false;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        if (this.present != other.present) return false;
        return this.secret == other.secret;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        result = Util.combineHash(result, 31, this.name);
        // Each step adds a field and multiplies by 31, except the final secret term, which is
        // added last.
        result = (kind.hashCode() + result) * 31;
        result = Util.combineHash(result, 31, this.url);
        result = BuilderHelper.combineBoolean(result, 31, this.present);
        return Boolean.hashCode(this.secret) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderHelper.beginWithLongThenString(
                "BackupPreviewSource(id=", this.id, ", name=", this.name);
        sb.append(", kind=").append(this.kind).append(", url=").append(this.url);
        sb.append(", present=").append(this.present).append(", secret=").append(this.secret).append(")");
        return sb.toString();
    }
}
