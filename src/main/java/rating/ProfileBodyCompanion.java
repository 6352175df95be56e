package rating;

import ta.KSerializer;

public final class ProfileBodyCompanion {
    /**
     * Each call returns the same ProfileBodySerializer instance.
     */
    public final KSerializer serializer() {
        return ProfileBodySerializer.INSTANCE;
    }
}
