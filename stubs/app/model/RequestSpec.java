// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// R8 named it so in this build and the library keeps it private. The key and value of the request of case 8.
package app.model;

public final class RequestSpec {
    public final Object key;
    public final Object value;

    public RequestSpec(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
