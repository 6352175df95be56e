/*
 * Companion that supplies the shared LicenseRequestSerializer instance to
 * LicenseRequest.serializer().
 */
package app.home;

import kotlinx.serialization.KSerializer;

public final class LicenseRequestCompanion {

    public LicenseRequestCompanion() {
    }

    public final KSerializer serializer() {
        return LicenseRequestSerializer.INSTANCE;
    }


}
