/*
 * Immutable record of a profile's id, name, colour, PIN hash and salt, list position and creation
 * time, compared, hashed and printed field by field.
 */
package app.db;
import runtime.Equality;

import kotlin.jvm.internal.Intrinsics;

public final class Profile {

    public final long id;
    public final String name;
    public final long color;
    public final String pinHash;
    public final String pinSalt;
    public final long position;
    public final long createdAt;

    /**
     * No argument is checked, so name, pinHash and pinSalt may be null, and equals, hashCode and
     * toString all accept null in those fields.
     */
    public Profile(long id, String name, long color, String pinHash, String pinSalt, long position, long createdAt) {
        super();
        this.id = id;
        this.name = name;
        this.color = color;
        this.pinHash = pinHash;
        this.pinSalt = pinSalt;
        this.position = position;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        Object other = obj;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        Object that = other;
        // Two profiles are equal only when all seven fields match, with the three string fields
        // compared through Equality.areEqual.
        if (this.id != ((Profile) that).id) {
            return false;
        }
        if (!Equality.areEqual(this.name, ((Profile) that).name)) {
            return false;
        }
        if (this.color != ((Profile) that).color) {
            return false;
        }
        if (!Equality.areEqual(this.pinHash, ((Profile) that).pinHash)) {
            return false;
        }
        if (!Equality.areEqual(this.pinSalt, ((Profile) that).pinSalt)) {
            return false;
        }
        if (this.position != ((Profile) that).position) {
            return false;
        }
        if (this.createdAt != ((Profile) that).createdAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order: each step multiplies the running result by 31
        // and adds the next field's hash, and a null string adds 0.
        int result = (31 * Long.hashCode(this.id)) + (this.name == null ? 0 : this.name.hashCode());
        int result2 = (31 * ((31 * result) + Long.hashCode(this.color))) + (this.pinHash == null ? 0 : this.pinHash.hashCode());
        // The last three steps fold in pinSalt, position and createdAt, so any change to field
        // order or count must be made in equals as well to keep equal profiles hashing alike.
        return (31 * ((31 * ((31 * result2) + (this.pinSalt == null ? 0 : this.pinSalt.hashCode()))) + Long.hashCode(this.position))) + Long.hashCode(this.createdAt);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Output lists every field in declaration order under snake_case labels, for example
        // Profile(id=1, name=null, color=0, ...).
        sb.append("Profile(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", pin_hash=");
        sb.append(this.pinHash);
        sb.append(", pin_salt=");
        sb.append(this.pinSalt);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", created_at=");
        sb.append(this.createdAt);
        sb.append(")");
        return sb.toString();
    }
}
