/*
 * Value type bundling a ref, text, kind, optional tmdbId, language and optional key, with
 * field-wise equality, hashing and a readable string form.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class DescriptionRequest {
    public final String key;
    public final String kind;
    public final String language;
    public final String ref;
    public final String text;
    public final Integer tmdbId;

    /**
     * Parameters run ref, text, kind, tmdbId, language, key, which is not the field declaration
     * order, so positional callers must follow this list.
     */
    public DescriptionRequest(String ref, String text, String kind, Integer tmdbId, String language, String key) {
        this.ref = ref;
        this.text = text;
        this.kind = kind;
        this.tmdbId = tmdbId;
        this.language = language;
        this.key = key;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptionRequest)) {
            return false;
        }
        DescriptionRequest other = (DescriptionRequest) obj;
        // ref, text, kind and language are compared with String.equals and must be non-null on
        // this side; tmdbId and key go through Intrinsics.areEqual, so two nulls match.
        if (!this.ref.equals(other.ref) || !this.text.equals(other.text) || !this.kind.equals(other.kind) || !Intrinsics.areEqual(this.tmdbId, other.tmdbId) || !this.language.equals(other.language) || !Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 between steps;
        // a null tmdbId or key adds 0, keeping equal objects on equal hashes.
        int hash = Util.combineHash(Util.combineHash(this.ref.hashCode() * 31, 31, this.text), 31, this.kind);
        Integer tmdbId = this.tmdbId;
        int hash2 = Util.combineHash((hash + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31, 31, this.language);
        String key = this.key;
        return hash2 + (key != null ? key.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = Util.beginPairs("DescriptionRequest(ref=", this.ref, ", text=", this.text, ", kind=");
        sb.append(this.kind);
        sb.append(", tmdbId=");
        sb.append(this.tmdbId);
        sb.append(", language=");
        return BuilderHelper.finishWithPair(sb, this.language, ", key=", this.key, ")");
    }
}
