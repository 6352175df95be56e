/*
 * Holds a decoded connection: a required other string, an optional model that defaults to "", and
 * an optional long since that defaults to 0. ConnectionSerializer.deserialize calls the
 * constructor with a bitmask of the elements it read.
 */
package app.home;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Connection {
    public static final ConnectionCompanion Companion = new ConnectionCompanion();
    public final String model;
    public final String other;
    public final long since;
    /**
     * The bits are 1 for other, 2 for model and 4 for since. seen = 1 keeps other and gives model
     * = "" and since = 0. Any seen with bit 1 clear throws MissingFieldException.
     */
    public Connection(int seen, long since, String other, String model) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ConnectionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.other = other;
        if ((seen & 2) == 0) {
            this.model = "";
        } else {
            this.model = model;
        }
        if ((seen & 4) == 0) {
            this.since = 0L;
        } else {
            this.since = since;
        }
    }
}
