// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// R8 named it so in this build and the library keeps it private. A closeable socket.
package io.ktor.network.sockets;

public interface k_2 extends java.io.Closeable {
    // Ktor's sockets close without a checked exception.
    @Override
    void close();
}
