// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// R8 named it so in this build and the library keeps it private. The controller case 20 hands to its task.
package app.core;

public interface Controller {
}
