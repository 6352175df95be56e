// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// the library keeps the real one private. A table of named entries.
package mapping;

import java.util.Map;

public final class LookupTable {
    public final Map<String, String> entries;

    public LookupTable(Map<String, String> entries) {
        this.entries = entries;
    }
}
