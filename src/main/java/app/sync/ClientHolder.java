/*
 * Holds one ValueCodec, built lazily by a ValueFactory on the first getClient call and returned as
 * the same instance after that.
 */
package app.sync;

import app.category.ValueFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ClientHolder {
    public static final ClientHolder INSTANCE = new ClientHolder();
    public static final Lazy client;

    static {
        ValueFactory factory = new ValueFactory(13);
        client = LazyKt.lazy(factory);
    }

    public static ValueCodec getClient() {
        return (ValueCodec) client.getValue();
    }
}
