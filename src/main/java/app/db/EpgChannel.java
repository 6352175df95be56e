/*
 * Value type pairing a required xmlId with an optional name, with equality, hashing and text form
 * built from both fields.
 */
package app.db;

import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class EpgChannel {
    public final String name;
    public final String xmlId;

    public EpgChannel(String xmlId, String name) {
        // Dereferencing xmlId throws NullPointerException for a null id, while name may be null.
        xmlId.getClass();
        this.xmlId = xmlId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgChannel)) {
            return false;
        }
        EpgChannel other = (EpgChannel) obj;
        return Equality.areEqual(this.xmlId, other.xmlId) && Equality.areEqual(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        // A null name contributes 0, so two channels with the same xmlId and null names hash
        // alike.
        return (this.xmlId.hashCode() * 31) + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public final String toString() {
        return Util.concat("EpgChannels(xml_id=", this.xmlId, ", name=", this.name, ")");
    }
}
