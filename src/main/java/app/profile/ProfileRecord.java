/*
 * Immutable value holding one profile's id, name, color, locked and active flags and email, with
 * equality, hashing and text built from those six fields; the extra id field always copies the
 * profile id.
 */
package app.profile;

import app.sync.BuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRecord {
    public final boolean active;
    public final int color;
    public final String email;
    public final boolean locked;
    public final String name;
    public final long profileId;
    // The library query names the profile id also id.
    public final long id;

    public ProfileRecord(long profileId, String name, int color, boolean locked, boolean active, String email) {
        this.profileId = profileId;
        // Because id is always set from profileId, equals, hashCode and toString use only
        // profileId.
        this.id = profileId;
        this.name = name;
        this.color = color;
        this.locked = locked;
        this.active = active;
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileRecord)) {
            return false;
        }
        ProfileRecord profileRecord = (ProfileRecord) obj;
        // All six fields must match, and Intrinsics.areEqual treats two null names or two null
        // emails as equal.
        return this.profileId == profileRecord.profileId && Intrinsics.areEqual(this.name, profileRecord.name) && this.color == profileRecord.color && this.locked == profileRecord.locked && this.active == profileRecord.active && Intrinsics.areEqual(this.email, profileRecord.email);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31, starting from the
        // profile id, and a null name or email adds 0.
        int hash = Long.hashCode(this.profileId) * 31;
        String name = this.name;
        int withName = (hash + (name == null ? 0 : name.hashCode())) * 31;
        // color, locked and active are folded in through BuilderHelper, in that order, each with
        // multiplier 31.
        int combined = BuilderHelper.hashBoolean(BuilderHelper.hashBoolean(BuilderHelper.hashInt(this.color, withName, 31), 31, this.locked), 31, this.active);
        String str = this.email;
        return combined + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        long id = this.profileId;
        boolean locked = this.locked;
        boolean active = this.active;
        // The text uses the label BoxProfile, not the class name, followed by the id, the name and
        // then the remaining fields in order.
        StringBuilder sb = BuilderHelper.startBuilder("BoxProfile(id=", id, ", name=", this.name);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", locked=");
        sb.append(locked);
        sb.append(", active=");
        sb.append(active);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(")");
        return sb.toString();
    }
}
