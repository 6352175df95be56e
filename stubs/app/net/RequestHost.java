// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// R8 named it so in this build and the library keeps it private. The holder of the bridge case 8 asks.
package app.net;

public interface RequestHost {
    Bridge getBridge();

    interface Bridge {
        Object request(int flags, Object key, Object value);
    }
}
