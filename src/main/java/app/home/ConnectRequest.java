/*
 * Holds one connect request as four text fields; its constructor takes a mask of which fields the
 * input carried and fills the absent optional ones.
 */
package app.home;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ConnectRequest {

    public static final ConnectRequestCompanion Companion = new ConnectRequestCompanion();

    public final String req;

    public final String name;

    public final String model;

    public final String from;

    /**
     * Bit 1 (req) must be set; an absent name, model or from becomes "".
     */
    public ConnectRequest(int i, String req, String name, String model, String from) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ConnectRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.req = req;
        // Mask 5 (req and model) keeps model as given and sets name and from to the empty string.
        this.name = (i & 2) == 0 ? "" : name;
        this.model = (i & 4) == 0 ? "" : model;
        this.from = (i & 8) == 0 ? "" : from;
    }
}
