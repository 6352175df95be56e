package app.sync;

import app.base.LazyValue;
import app.category.ValueFactory;
import app.channel.CoreApiCodec;

public final class ClientHolder {
    public static final ClientHolder INSTANCE = new ClientHolder();
    /**
     * Built on the first getClient() call rather than at class load; later calls reuse that value.
     */
    public static final LazyValue client;

    static {
        ValueFactory factory = new ValueFactory(13);
        client = new LazyValue(factory);
    }

    public static CoreApiCodec getClient() {
        return (CoreApiCodec) client.getValue();
    }
}
