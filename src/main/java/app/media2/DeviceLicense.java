/*
 * Immutable license value holding a code, a place count, member and app lists and a family flag,
 * compared, hashed and printed by all five fields.
 */
package app.media2;

import app.sync.BuilderHelper;
import helpers.CursorHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class DeviceLicense {
    public static final CoreApiHandlerW Companion = new CoreApiHandlerW();
    public final String code;
    public final int places;
    public final ArrayList members;
    public final ArrayList apps;
    public final boolean family;

    public DeviceLicense(String code, int places, ArrayList members, ArrayList apps, boolean family) {
        this.code = code;
        this.places = places;
        this.members = members;
        this.apps = apps;
        this.family = family;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeviceLicense) {
                DeviceLicense deviceLicense = (DeviceLicense) other;
                // Lists compare element by element in order, so the same members in another order
                // make two licenses unequal.
                if (Intrinsics.areEqual(code, deviceLicense.code) && places == deviceLicense.places
                        && members.equals(deviceLicense.members) && apps.equals(deviceLicense.apps)
                        && family == deviceLicense.family) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiply by 31 in declaration order, covering the fields
        // equals compares, so equal licenses hash alike.
        int result = this.code.hashCode() * 31;
        result = BuilderHelper.hashCombine(places, result, 31);
        result = (members.hashCode() + result) * 31;
        result = (apps.hashCode() + result) * 31;
        return Boolean.hashCode(family) + result;
    }

    @Override
    public final String toString() {
        // Prints DeviceLicense(code=…, places=…, members=…, apps=…, family=…); the flag and the
        // closing parenthesis go through appendWithSuffix.
        return CursorHelper.appendWithSuffix(new StringBuilder("DeviceLicense(code=").append(code).append(", places=").append(places)
                .append(", members=").append(members).append(", apps=").append(apps).append(", family="), family, ")");
    }
}
