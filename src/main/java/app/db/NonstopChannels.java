/*
 * An immutable record of a key, a name and a live-categories string, all required to be non-null.
 * Equality, hashing and toString are defined over all three fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class NonstopChannels {
    public final String key;
    public final String liveCategories;
    public final String name;

    public NonstopChannels(String key, String name, String liveCategories) {
        // Each getClass() call throws NullPointerException on a null argument, rejecting it before
        // any field is assigned.
        key.getClass();
        name.getClass();
        liveCategories.getClass();
        this.key = key;
        this.name = name;
        this.liveCategories = liveCategories;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonstopChannels)) {
            return false;
        }
        NonstopChannels nonstopChannels = (NonstopChannels) obj;
        if (!Intrinsics.areEqual(this.key, nonstopChannels.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, nonstopChannels.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveCategories, nonstopChannels.liveCategories)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with key's hash times 31 and folds name in through the shared helper, then adds
        // liveCategories' hash. All three fields also decide equals, so equal objects hash alike.
        return this.liveCategories.hashCode() + Util.combineHash(this.key.hashCode() * 31, 31, this.name);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NonstopChannels(key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        // The label is snake_case, live_categories, unlike the field name liveCategories.
        sb.append(", live_categories=");
        sb.append(this.liveCategories);
        sb.append(")");
        return sb.toString();
    }
}
