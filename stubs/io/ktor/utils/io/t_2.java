// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// R8 named it so in this build and the library keeps it private. A channel that can be failed.
package io.ktor.utils.io;

public interface t_2 {
    void b(Throwable cause);
}
