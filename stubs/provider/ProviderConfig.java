// Stand-in for a library-internal class that R8 merged code in app/sync/FamilyAppManager.java names;
// the library keeps the real one private (androidx.core.content.FileProvider's SimplePathStrategy).
// Holds a FileProvider authority and its named roots.
package provider;

import java.io.File;
import java.util.HashMap;

public final class ProviderConfig {
    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public ProviderConfig(String authority) {
        this.authority = authority;
    }
}
