/*
 * Immutable record of one app under a license: id, label, Android package and two flags, with
 * equality, hashing and text form over all five fields.
 */
package app.media2;

import app.sync.BuilderHelper;
import helpers.CursorHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceLicenseApp {
    public final String id;
    public final String label;
    public final String androidPackage;
    public final boolean licensed;
    public final boolean here;

    public DeviceLicenseApp(String str, String str2, String str3, boolean z, boolean z2) {
        this.id = str;
        this.label = str2;
        this.androidPackage = str3;
        this.licensed = z;
        this.here = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceLicenseApp)) {
            return false;
        }
        DeviceLicenseApp deviceLicenseApp = (DeviceLicenseApp) obj;
        // Fields are checked in declaration order and the first mismatch returns false; strings
        // compare null-safely through areEqual.
        if (!Intrinsics.areEqual(id, deviceLicenseApp.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, deviceLicenseApp.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(androidPackage, deviceLicenseApp.androidPackage)) {
            return false;
        }
        if (licensed != deviceLicenseApp.licensed) {
            return false;
        }
        return here == deviceLicenseApp.here;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, passes it through helper calls together with label,
        // androidPackage and licensed, then adds here's boolean hash, so it covers the same fields
        // equals checks.
        int result = BuilderHelper.hashCombineBoolean(o4.g_2.a(o4.g_2.a(id.hashCode() * 31, 31, label), 31, androidPackage), 31, licensed);
        return Boolean.hashCode(here) + result;
    }

    @Override
    public final String toString() {
        // Prints DeviceLicenseApp(id=…, label=…, androidPackage=…, licensed=…, here=…).
        return CursorHelper.appendWithSuffix(o4.g_2.f("DeviceLicenseApp(id=", id, ", label=", label, ", androidPackage=").append(androidPackage)
                .append(", licensed=").append(licensed).append(", here="), here, ")");
    }
}
