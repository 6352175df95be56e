// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// the library keeps the real one private. Holds the counter of ClientSettings holders.
package clientstate;

import client.ClientSettings;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ClientCounters {
    public static final AtomicIntegerFieldUpdater<ClientSettings> REF_COUNT =
            AtomicIntegerFieldUpdater.newUpdater(ClientSettings.class, "refCount");
}
