// Stand-in for a library-internal class that R8 merged code in app/playlist/PlaylistProcessor.java names;
// R8 named it so in this build and the library keeps it private. Something with one suspending step.
package k5;

import kotlin.coroutines.Continuation;

public interface y_2 {
    Object a(Continuation continuation);
}
