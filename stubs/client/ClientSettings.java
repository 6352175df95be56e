// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// the library keeps the real one private. A closeable coroutine scope that counts its holders.
package client;

import java.io.Closeable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public abstract class ClientSettings implements CoroutineScope, Closeable {
    public volatile int refCount;

    @Override
    public abstract CoroutineContext getCoroutineContext();

    // Ktor's clients close without a checked exception.
    @Override
    public abstract void close();
}
