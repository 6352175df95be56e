// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// R8 named it so in this build and the library keeps it private. A socket that can be shut.
package io.ktor.network.sockets;

public interface j {
    void N();
}
