/*
 * Immutable row with id, source id, hidden flag, key, group title, language and tag, whose equals,
 * hashCode and toString cover all seven fields. key, group_title and lang go through
 * BuilderHelper.checkNotNull at construction. tag is the one field the hash explicitly treats as
 * nullable.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class VisSeries {
    public final long hidden;
    public final long id;
    public final String key;
    public final String lang;
    public final String tag;
    public final String groupTitle;
    public final long sourceId;

    /**
     * The constructor takes id, sourceId, hidden, key, group_title, lang and tag in that order.
     * toString, equals and hashCode all use a different order: id, key, sourceId, groupTitle,
     * lang, tag, hidden.
     */
    public VisSeries(long id, long sourceId, long hidden, String key, String group_title, String lang, String tag) {
        BuilderHelper.checkNotNull(key, group_title, lang);
        this.id = id;
        this.key = key;
        this.sourceId = sourceId;
        this.groupTitle = group_title;
        this.lang = lang;
        this.tag = tag;
        this.hidden = hidden;
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderHelper.startWithLong("VisSeries(id=", this.id, ", key=", this.key);
        Util.appendLong(sb, this.sourceId, ", source_id=", ", group_title=");
        BuilderHelper.appendFour(sb, this.groupTitle, ", lang=", this.lang, ", tag=");
        BuilderHelper.appendTwoAndLong(sb, this.tag, ", hidden=", this.hidden);
        return sb.append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisSeries)) {
            return false;
        }
        VisSeries other = (VisSeries) obj;
        // Checks run in that field order, starting with id and key and returning false at the
        // first mismatch; each ternary yields 0 only when the two longs are equal.
        if (((this.id > other.id ? 1 : (this.id == other.id ? 0 : -1)) != 0) || !Equality.areEqual(this.key, other.key)) {
            return false;
        }
        if ((this.sourceId > other.sourceId ? 1 : (this.sourceId == other.sourceId ? 0 : -1)) != 0) {
            return false;
        }
        if (!Equality.areEqual(this.groupTitle, other.groupTitle)) {
            return false;
        }
        return Equality.areEqual(this.lang, other.lang) && Equality.areEqual(this.tag, other.tag) && this.hidden == other.hidden;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from Long.hashCode(id) times 31 and then folds in key, sourceId,
        // groupTitle and lang with multiplier 31.
        int hash = Util.hashString(Long.hashCode(this.id) * 31, 31, this.key);
        int hash1 = Util.hashString(Util.hashString(BuilderHelper.hashLong(this.sourceId, hash, 31), 31, this.groupTitle), 31, this.lang);
        // A null tag contributes 0; hidden is added last with no trailing multiply.
        int hash2 = (hash1 + (this.tag == null ? 0 : this.tag.hashCode())) * 31;
        return Long.hashCode(this.hidden) + hash2;
    }
}
