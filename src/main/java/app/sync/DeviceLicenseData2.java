/*
 * Holds one license record of five values (code, places, members, apps, family) with value-style
 * equality, hashing, a text form and a positional list form. equals and hashCode both cover all
 * five fields.
 */
package app.sync;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DeviceLicenseData2 {
    public final List apps;
    public final String code;
    public final boolean family;
    public final List members;
    public final long places;

    public DeviceLicenseData2(String code, long places, List members, List apps, boolean family) {
        this.code = code;
        this.places = places;
        this.members = members;
        this.apps = apps;
        this.family = family;
    }

    @Override
    public final boolean equals(Object obj) {
        // The exact-class test rejects null and any other type before the cast; the identity check
        // then skips the field comparison when both sides are the same object.
        if (obj != null && obj.getClass().equals(DeviceLicenseData2.class)) {
            if (this == obj) {
                return true;
            }
            DeviceLicenseData2 deviceLicenseData2 = (DeviceLicenseData2) obj;
            return a.a_2.l(this.code, deviceLicenseData2.code) && a.a_2.l(Long.valueOf(this.places), Long.valueOf(deviceLicenseData2.places)) && a.a_2.l(this.members, deviceLicenseData2.members) && a.a_2.l(this.apps, deviceLicenseData2.apps) && a.a_2.l(Boolean.valueOf(this.family), Boolean.valueOf(deviceLicenseData2.family));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeded from the Class object's identity hash, so the value can differ between runs and
        // is only meaningful within one process; code, places, members and apps are folded in that
        // order, and family's part is added last.
        return a.a_2.m(this.family) + Channel.hashList(Channel.hashList(Channel.hashLong(this.places, Channel.hashString(DeviceLicenseData2.class.hashCode() * 31, 31, this.code), 31), 31, this.members), 31, this.apps);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Channel.startBuilder("DeviceLicenseData(code=", this.code, ", places=", this.places);
        builder.append(", members=");
        builder.append(this.members);
        builder.append(", apps=");
        builder.append(this.apps);
        builder.append(", family=");
        builder.append(this.family);
        builder.append(")");
        return builder.toString();
    }

    public final List toList() {
        // Positions follow the constructor's parameter order, with places and family boxed;
        // reordering the array changes the index of every later value.
        return q6.n_2.a0(new Object[]{this.code, Long.valueOf(this.places), this.members, this.apps, Boolean.valueOf(this.family)});
    }
}
