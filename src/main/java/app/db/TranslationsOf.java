/*
 * Immutable pair of a non-null hash string and its text, compared and hashed by both fields.
 */
package app.db;

import platform.Util;
import kotlin.jvm.internal.Intrinsics;
import runtime.Equality;

public final class TranslationsOf {
    public final String hash;
    public final String text;

    /**
     * throw null raises NullPointerException, so a null hash or a null text stops construction
     * before either field is set.
     */
    public TranslationsOf(String str, String str2) {
        if (str != null) {
            if (str2 != null) {
                this.hash = str;
                this.text = str2;
                return;
            }
            throw null;
        }
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslationsOf)) {
            return false;
        }
        TranslationsOf translationsOf = (TranslationsOf) obj;
        if (!Equality.areEqual(this.hash, translationsOf.hash)) {
            return false;
        }
        if (!Equality.areEqual(this.text, translationsOf.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash.hashCode() * 31 + text.hashCode(), which stays consistent with equals
        // because equals compares both fields.
        return this.text.hashCode() + (this.hash.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Util.concat5("TranslationsOf(hash=", this.hash, ", text=", this.text, ")");
    }
}
