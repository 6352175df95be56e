// Stand-in for a library-internal class that R8 merged code in app/playlist/PlaylistProcessor.java names;
// R8 named it so in this build and the library keeps it private. Something with one suspending step.
package io.ktor.utils.io;

import kotlin.coroutines.Continuation;

public interface k0_2 {
    Object g(Continuation continuation);
}
