package catalog;

import app.media2.CatalogIndex;
import app.sync.AppBootstrap;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The family of apps: their ids (the package is "com.talnotia.media." plus the id) and where each
 * one's APK is had. The download host is not in the tree; zap.example stands in for it unless a setting
 * names another.
 */
public final class Catalog {
    public static final List ids = CollectionsKt.listOf("zap", "boss", "easy", "flash");
    // Callers name ids also entries.
    public static final List entries = ids;

    private Catalog() {
    }

    /** The APK's address in the family catalogue; the setting family.catalog (a base address ending in /) points it elsewhere. */
    public static String urlFor(String id) {
        CatalogIndex service = AppBootstrap.service;
        String base = service != null ? service.getSetting("family.catalog") : null;
        return (base != null ? base : "https://zap.example/") + id + ".apk";
    }
}
