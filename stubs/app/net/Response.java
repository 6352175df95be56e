// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// R8 named it so in this build and the library keeps it private. The response case 8 returns.
package app.net;

public interface Response {
}
