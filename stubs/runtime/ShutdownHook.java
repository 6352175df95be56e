// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// the library keeps the real one private. A JVM shutdown hook that runs a stop function.
package runtime;

import kotlin.jvm.functions.Function0;

public final class ShutdownHook extends Thread {
    private final Function0<?> stop;

    public ShutdownHook(Function0<?> stop) {
        this.stop = stop;
    }

    @Override
    public void run() {
        stop.invoke();
    }
}
