/*
 * Companion that supplies the shared LicenseInfoSerializer instance to LicenseInfo.serializer().
 */
package app.home;

import kotlinx.serialization.KSerializer;

public final class LicenseInfoCompanion {

    public LicenseInfoCompanion() {
    }

    public final KSerializer serializer() {
        return LicenseInfoSerializer.INSTANCE;
    }


}
