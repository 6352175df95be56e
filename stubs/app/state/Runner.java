// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// R8 named it so in this build and the library keeps it private. Runs the task case 20 builds.
package app.state;

public interface Runner {
    void run(Object task);
}
