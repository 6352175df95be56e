package app.local;

import app.data.AppDatabase;
import app.media2.Rules;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

/**
 * The language rules kept in settings: "lang.list", "lang.off" and "lang.unknown" for the default
 * rules, "lang.<source id>.list" and so on for a source's own rules. list and off hold comma-joined
 * language keys, unknown "1" or "0"; a missing list means all languages.
 */
public final class LocalStore {
    public final AppDatabase backend;

    public LocalStore(AppDatabase backend) {
        this.backend = backend;
    }

    public final String getSetting(String key) {
        return (String) backend.queries.queryByKeyE(key).executeAsOneOrNull();
    }

    /** True when the source has rules of its own. */
    public final boolean hasRules(long sourceId) {
        String prefix = prefix(sourceId);
        return getSetting(prefix + "list") != null || getSetting(prefix + "off") != null || getSetting(prefix + "unknown") != null;
    }

    /** The source's own rules, else the default rules; null asks for the default rules. */
    public final Rules rulesFor(Long sourceId) {
        if (sourceId != null && !hasRules(sourceId)) {
            sourceId = null;
        }
        String prefix = prefix(sourceId);
        String list = getSetting(prefix + "list");
        String off = getSetting(prefix + "off");
        String unknown = getSetting(prefix + "unknown");
        return new Rules(list != null ? keys(list) : EmptyList.INSTANCE, new LinkedHashSet(off != null ? keys(off) : EmptyList.INSTANCE),
                unknown == null || unknown.equals("1"), list == null);
    }

    public final void write(Long sourceId, Rules rules) {
        String prefix = prefix(sourceId);
        if (rules.all) {
            backend.queries.removeSetting(prefix + "list");
        } else {
            backend.queries.putSetting(prefix + "list", CollectionsKt.joinToString(rules.list, ",", "", "", -1, "...", null));
        }
        backend.queries.putSetting(prefix + "off", CollectionsKt.joinToString(rules.off, ",", "", "", -1, "...", null));
        backend.queries.putSetting(prefix + "unknown", rules.unknown ? "1" : "0");
    }

    private static String prefix(Long sourceId) {
        return sourceId == null ? "lang." : "lang." + sourceId + ".";
    }

    private static List keys(String joined) {
        List keys = StringsKt.split(joined, new String[]{","}, false, 0);
        return CollectionsKt.filterNot(keys, key -> ((String) key).isEmpty());
    }
}
