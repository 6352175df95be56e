package app.util;

import app.sync.LanguageEntryData;
import app.sync.PodcastBrowseData;
import app.sync.RemotePlayData;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AppUtils {

    // Throws unless 0 <= index < size.
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    // Throws unless 0 <= index <= size.
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    // A successful reply: the result wrapped in a one-element list.
    public static List<Object> unwrap(Object result) {
        return CollectionsKt.listOf(result);
    }

    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // Fields in the order ValueCodec writes them.
    public static PodcastBrowseData toBooleanRecord(List fields) {
        return new PodcastBrowseData(((Boolean) fields.get(0)).booleanValue(), ((Long) fields.get(1)).longValue(), ((Long) fields.get(2)).longValue(), ((Long) fields.get(3)).longValue(), ((Long) fields.get(4)).longValue(), (List) fields.get(5));
    }

    // Fields in the order ValueCodec writes them.
    public static LanguageEntryData toRecord(List fields) {
        return new LanguageEntryData((String) fields.get(0), (String) fields.get(1), ((Long) fields.get(2)).longValue(), ((Long) fields.get(3)).longValue(), ((Long) fields.get(4)).longValue(), ((Long) fields.get(5)).longValue(), ((Long) fields.get(6)).longValue(), (List) fields.get(7));
    }

    // Fields in the order ValueCodec writes them.
    public static RemotePlayData toInfoRecord(List fields) {
        return new RemotePlayData(((Long) fields.get(8)).longValue(), (String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (String) fields.get(3), (String) fields.get(4), (String) fields.get(5), (String) fields.get(6), (String) fields.get(7));
    }

    // A feed URL as podcast rows key it: trimmed, scheme and host in lower case, no trailing slash.
    public static String normalizeUrl(String url) {
        String trimmed = url.trim();
        int hostStart = trimmed.indexOf("://");
        int pathStart = hostStart < 0 ? -1 : trimmed.indexOf('/', hostStart + 3);
        if (pathStart < 0) {
            pathStart = trimmed.length();
        }
        String result = trimmed.substring(0, pathStart).toLowerCase(java.util.Locale.ROOT) + trimmed.substring(pathStart);
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    // The sync key of a podcast: the key its feed URL maps to.
    public static String buildPodKey(String feedUrl) {
        return normalizeUrl(feedUrl);
    }

    // The app part of a device id: what follows its last '.', or the whole id without one.
    public static String getPackagePart(String id) {
        return id.substring(id.lastIndexOf('.') + 1);
    }

    // The address a peer listens on: host and port joined as "host:port".
    public static String joinPath(String host, int port) {
        return host + ":" + port;
    }

    // How many elements each key of a grouping has, in first-seen key order.
    public static java.util.LinkedHashMap countEntries(kotlin.collections.Grouping grouping) {
        return (java.util.LinkedHashMap) kotlin.collections.GroupingKt.eachCount(grouping);
    }
}
