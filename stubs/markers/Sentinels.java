// Stand-in for library-internal objects that R8 merged code in app/media2/MessageReader.java names;
// kotlinx.serialization keeps the real ones private (JsonPath.RedactedKey and JsonPath.Tombstone).
package markers;

public final class Sentinels {
    // Path entry whose key is hidden because debug info is off.
    public static final Object DEBUG_DISABLED = new Object();
    // Path entry with no key set yet.
    public static final Object UNSET = new Object();

    private Sentinels() {
    }
}
