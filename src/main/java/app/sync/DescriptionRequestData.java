/*
 * Immutable value record for a description request, with field-wise equality, hashing and
 * toString, plus asList for positional access. The constructor takes tmdbId first, while the
 * fields, asList, equals and hashCode all put tmdbId fourth, after ref, text and kind. Callers
 * must follow the constructor order, not the list order.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.CollectionsKt;
import platform.Util;

public final class DescriptionRequestData {
    public final String ref;
    public final String text;
    public final String kind;
    public final Long tmdbId;
    public final String language;
    public final String key;

    /**
     * No argument is null-checked, so any field may hold null.
     */
    public DescriptionRequestData(Long tmdbId, String ref, String text, String kind, String language, String key) {
        this.ref = ref;
        this.text = text;
        this.kind = kind;
        this.tmdbId = tmdbId;
        this.language = language;
        this.key = key;
    }

    /**
     * Index order is ref 0, text 1, kind 2, tmdbId 3, language 4 and key 5.
     */
    public final List asList() {
        Object[] values = new Object[6];
        String language = this.language;
        String key = this.key;
        values[0] = ref;
        values[1] = text;
        values[2] = kind;
        values[3] = tmdbId;
        values[4] = language;
        values[5] = key;
        return CollectionsKt.listOf(values);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o.getClass().equals(DescriptionRequestData.class)) {
            if (this != o) {
                DescriptionRequestData other = (DescriptionRequestData) o;
                if (!ErrorFormatter.deepEquals(ref, other.ref) || !ErrorFormatter.deepEquals(text, other.text) || !ErrorFormatter.deepEquals(kind, other.kind) || !ErrorFormatter.deepEquals(tmdbId, other.tmdbId)
                        || !ErrorFormatter.deepEquals(language, other.language) || !ErrorFormatter.deepEquals(key, other.key)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes ref, text and kind first, then tmdbId and language; the hash of key is added last
        // without a further multiply by 31.
        int hash = BuilderHelper.mixString(BuilderHelper.mixString(BuilderHelper.mixString(DescriptionRequestData.class.hashCode() * 31, 31, ref), 31, this.text), 31, kind);
        int hashTmdb = BuilderHelper.mixString(BuilderHelper.mixLong(tmdbId, hash, 31), 31, language);
        return ErrorFormatter.deepHash(key) + hashTmdb;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Util.buildString5("DescriptionRequestData(ref=", ref, ", text=", text, ", kind=");
        BuilderHelper.appendTextThenNumber(builder, kind, ", tmdbId=", tmdbId, ", language=");
        return BuilderHelper.appendAndFinish(builder, language, ", key=", key, ")");
    }
}
