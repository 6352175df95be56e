/*
 * Holds one device-license member entry as six immutable fields and gives it value semantics:
 * equals, hashCode and toString all walk box, model, you, covered, apps and owner in that order,
 * and toList hands the same six values, booleans boxed, to q6.n_2.a0 as an Object array.
 */
package app.sync;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DeviceLicenseMemberData {

    public final String box;

    public final String model;

    public final boolean you;

    public final boolean covered;

    public final List apps;

    public final boolean owner;

    public DeviceLicenseMemberData(String box, String model, boolean you, boolean covered, List apps, boolean owner) {
        this.box = box;
        this.model = model;
        this.you = you;
        this.covered = covered;
        this.apps = apps;
        this.owner = owner;
    }

    /**
     * Element order matches the constructor, so a receiver reading by position finds box at index
     * 0 and owner at index 5.
     */
    public final List toList() {
        return q6.n_2.a0(new Object[]{this.box, this.model, Boolean.valueOf(this.you), Boolean.valueOf(this.covered), this.apps, Boolean.valueOf(this.owner)});
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact class rather than a subtype check, so an instance never equals an
        // object of another class even when the fields match.
        if (obj == null || !obj.getClass().equals(DeviceLicenseMemberData.class)) {
            return false;
        }
        if (this != obj) {
            DeviceLicenseMemberData deviceLicenseMemberData = (DeviceLicenseMemberData) obj;
            if (!a.a_2.l(this.box, deviceLicenseMemberData.box) || !a.a_2.l(this.model, deviceLicenseMemberData.model) || !a.a_2.l(this.you, deviceLicenseMemberData.you) || !a.a_2.l(this.covered, deviceLicenseMemberData.covered) || !a.a_2.l(this.apps, deviceLicenseMemberData.apps) || !a.a_2.l(this.owner, deviceLicenseMemberData.owner)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with this class's hash times 31 and folds five fields in declaration order; owner
        // is added separately below, so a field added to equals must be folded in here too.
        int hash = DataHelpers.hashObject(DataHelpers.hashBoolean(DataHelpers.hashBoolean(DataHelpers.hashString(DataHelpers.hashString(DeviceLicenseMemberData.class.hashCode() * 31, 31, this.box), 31, this.model), 31, this.you), 31, this.covered), 31, this.apps);
        return a.a_2.m(this.owner) + hash;
    }

    @Override
    public final String toString() {
        return o4.g_2.f("DeviceLicenseMemberData(box=", this.box, ", model=", this.model, ", you=").append(this.you).append(", covered=")
                .append(this.covered).append(", apps=").append(this.apps).append(", owner=").append(this.owner).append(")").toString();
    }
}
