package catalog;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The family of apps: their ids (the package is "com.talnotia.media." plus the id) and where each
 * one's APK is had. The download host is not in the tree; zap.example stands in for it.
 */
public final class Catalog {
    public static final List ids = CollectionsKt.listOf("zap", "boss", "easy", "flash");
    // Callers name ids also entries.
    public static final List entries = ids;

    private Catalog() {
    }

    public static String urlFor(String id) {
        return "https://zap.example/" + id + ".apk";
    }
}
