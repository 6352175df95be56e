/*
 * An immutable key that pairs a numeric source id with an XML channel id string. Two instances are
 * equal and hash alike exactly when both fields match.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import app.sync.BuilderHelper;
import runtime.Equality;

public final class EpgChannelId {
    public final long sourceId;
    public final String xmlId;

    public EpgChannelId(long sourceId, String xmlId) {
        // Calling getClass dereferences xmlId, so a null id fails here with a
        // NullPointerException, and hashCode can use xmlId without a null check.
        xmlId.getClass();
        this.sourceId = sourceId;
        this.xmlId = xmlId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpgChannelId)) return false;
        EpgChannelId that = (EpgChannelId) other;
        if (this.sourceId != that.sourceId) return false;
        if (!Equality.equal(this.xmlId, that.xmlId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * Long.hashCode(sourceId) + xmlId.hashCode(); for a sourceId of 2 that is
        // 62 plus the string's hash.
        int hash = Long.hashCode(this.sourceId) * 31;
        return this.xmlId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = BuilderHelper.recordHeader("AllEpgChannelIds(source_id=", this.sourceId, ", xml_id=", this.xmlId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
