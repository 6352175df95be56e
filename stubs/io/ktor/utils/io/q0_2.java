// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// R8 named it so in this build and the library keeps it private. The token a channel closed with.
package io.ktor.utils.io;

public final class q0_2 {
    public final Throwable cause;

    public q0_2(Throwable cause) {
        this.cause = cause;
    }
}
