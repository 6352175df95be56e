/*
 * Wraps an insertion-ordered map whose contents depend on the constructor used. The int form
 * starts empty. The ArrayList form groups codec-resolved pairs by codec family. The List form keys
 * TMDB matches by their key. register, put and snapshot all work on that same entries map.
 */
package app.media2;

import app.cache.CachedEpisode;
import app.codec.Codec;
import app.codec.Codecs;
import app.db.AllTmdbMatches;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class StreamIndex {
    public final LinkedHashMap entries;
    // The TMDB matches by key (the List constructor) under the name the source import reads them by.
    public LinkedHashMap byKey;

    public StreamIndex(int index) {
        // Every index, whether 2, 4 or any other, yields a fresh empty map, so the argument does
        // not change the result.
        switch (index) {
            case 2:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                this.entries = linkedHashMap;
                return;
            case 4:
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                this.entries = linkedHashMap2;
                return;
            default:
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        this.entries = linkedHashMap3;
    }

    public StreamIndex(ArrayList strategies) {
        ArrayList arrayList = new ArrayList();
        Iterator it = strategies.iterator();
        while (it.hasNext()) {
            Pair mapping = (Pair) it.next();
            String str = (String) mapping.getFirst();
            Object value = mapping.getSecond();
            Codec codec = Codecs.lookup(str);
            Pair pair;
            // Names for which Codecs.lookup returns null are dropped, so they never appear in any
            // group.
            if (codec != null) {
                pair = new Pair(codec, value);
            } else {
                pair = null;
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        LinkedHashMap grouped = new LinkedHashMap();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object entry = it2.next();
            String family = ((Codec) ((Pair) entry).getFirst()).family;
            Object obj = grouped.get(family);
            // Families keep first-seen order, and pairs inside a family keep input order. For
            // example, codecs A, B and C with families x, y and x give {x: [A, C], y: [B]}.
            if (obj == null) {
                obj = new ArrayList();
                grouped.put(family, obj);
            }
            ((List) obj).add(entry);
        }
        this.entries = grouped;
    }

    public void register(CachedEpisode cachedEpisode) {
        // An episode with no ids is ignored. The first episode registered for a given first id
        // wins, and later ones with the same id leave the entry unchanged.
        if (cachedEpisode.ids.length <= 0 || this.entries.containsKey(cachedEpisode.ids[0])) {
            return;
        }
        this.entries.put(cachedEpisode.ids[0], cachedEpisode);
    }

    public JsonObject snapshot() {
        return new JsonObject(this.entries);
    }

    public JsonElement put(String name, JsonElement value) {
        name.getClass();
        value.getClass();
        // Returns the element previously stored under name, or null if there was none, as
        // LinkedHashMap.put does.
        return (JsonElement) this.entries.put(name, value);
    }

    public StreamIndex(List content) {
        content.getClass();
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(content, 10));
        // Sizes the map from the list size through MapsKt.mapCapacity, with a floor of 16. When
        // two matches share a key, the later one replaces the earlier.
        int capacity = mapCapacity < 16 ? 16 : mapCapacity;
        LinkedHashMap byKey = new LinkedHashMap(capacity);
        Iterator it = content.iterator();
        while (it.hasNext()) {
            AllTmdbMatches match = (AllTmdbMatches) it.next();
            byKey.put(match.key, match);
        }
        this.entries = byKey;
        this.byKey = byKey;
    }
}
