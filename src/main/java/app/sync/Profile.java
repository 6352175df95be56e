/*
 * Immutable profile value with an id, name, color, three boolean flags and an email. equals,
 * hashCode and toString are each derived from all seven fields.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class Profile {
    public final String email;
    public final boolean active;
    public final boolean locked;
    public final String name;
    public final boolean standard;
    public final long id;
    public final long color;

    /**
     * Constructor order is id, name, color, locked, active, standard, email, and equals compares
     * the fields in this same order.
     */
    public Profile(long id, String name, long color, boolean locked, boolean active, boolean standard, String email) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.locked = locked;
        this.active = active;
        this.standard = standard;
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(Profile.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Profile profile = (Profile) obj;
        // Stops at the first differing field, so two profiles with the same id but different names
        // or flags are not equal.
        return Intrinsics.areEqual(this.id, profile.id) && Intrinsics.areEqual(this.name, profile.name) && Intrinsics.areEqual(this.color, profile.color) && Intrinsics.areEqual(this.locked, profile.locked) && Intrinsics.areEqual(this.active, profile.active) && Intrinsics.areEqual(this.standard, profile.standard) && Intrinsics.areEqual(this.email, profile.email);
    }

    @Override
    public final int hashCode() {
        // Mixes id, name, color and the three flags onto the class hash times 31, then adds the
        // email hash outside the mixing chain. Because the class hash is an identity hash, values
        // can change between runs.
        return ErrorFormatter.hashCodeOf(this.email) + Channel.mixBoolean(Channel.mixBoolean(Channel.mixBoolean(Channel.mixLong(this.color, Channel.mixString(Channel.mixLong(this.id, Profile.class.hashCode() * 31, 31), 31, this.name), 31), 31, this.locked), 31, this.active), 31, this.standard);
    }

    @Override
    public final String toString() {
        // Output uses the label ProfileData. Fields appear in constructor order, and email is
        // appended last before the closing parenthesis.
        StringBuilder sb = Channel.startBuilder("ProfileData(id=", this.id, ", name=", this.name);
        Util.appendLongBetween(sb, this.color, ", color=", ", locked=");
        sb.append(this.locked);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", standard=");
        sb.append(this.standard);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(")");
        return sb.toString();
    }
}
