// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// R8 named it so in this build and the library keeps it private. The owner of the copy of case 11.
package io.ktor.utils.io;

public interface u0 {
}
