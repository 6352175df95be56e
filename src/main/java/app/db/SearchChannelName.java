/*
 * Immutable search row for a channel, holding a key, a name, a long hidden value, a language and
 * an optional tag, with equality, a hash and a text form over all five fields. Only name and lang
 * are null-checked on construction, and tag is the one field hashCode treats as possibly null.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class SearchChannelName {
    public final long hidden;
    public final String key;
    public final String lang;
    public final String name;
    public final String tag;

    /**
     * The long comes first in the parameter list, although the key is stored first and compared
     * first.
     */
    public SearchChannelName(long hidden, String key, String name, String lang, String tag) {
        name.getClass();
        lang.getClass();
        this.key = key;
        this.name = name;
        this.hidden = hidden;
        this.lang = lang;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Short-circuits left to right through type, key, name, hidden, lang and tag,
            // returning false at the first difference.
            return (obj instanceof SearchChannelName) && this.key.equals(((SearchChannelName) obj).key) && Equality.sameValue(this.name, ((SearchChannelName) obj).name) && this.hidden == ((SearchChannelName) obj).hidden && Equality.sameValue(this.lang, ((SearchChannelName) obj).lang) && Equality.sameValue(this.tag, ((SearchChannelName) obj).tag);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int afterLang = Util.combineHash(BuilderHelper.hashLong(this.hidden, Util.combineHash(this.key.hashCode() * 31, 31, this.name), 31), 31, this.lang);
        String tag = this.tag;
        // A null tag contributes 0 to the final sum.
        return afterLang + (tag == null ? 0 : tag.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchChannelNames(key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", hidden=");
        sb.append(this.hidden);
        sb.append(", lang=");
        sb.append(this.lang);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(")");
        return sb.toString();
    }
}
