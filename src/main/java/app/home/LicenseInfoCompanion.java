package app.home;

import ta.KSerializer;

public final class LicenseInfoCompanion {

    public LicenseInfoCompanion() {
    }

    /**
     * Returns the one shared LicenseInfoSerializer; no new serializer is created per call.
     */
    public final KSerializer serializer() {
        return LicenseInfoSerializer.INSTANCE;
    }


}
