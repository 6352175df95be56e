/*
 * Produces one of twenty-nine preset values, chosen by a kind fixed at construction, each time
 * invoke is called with no arguments. Most kinds yield a kotlinx.serialization serializer, either
 * a list over an element serializer or a map with String keys. Kind 5 builds a lookup table of
 * ConfigEntry objects from the default offer pages, kind 6 yields false and kind 8 yields whatever
 * Mailbox.create returns. Because invoke returns plain Object, callers must know which type their
 * kind produces.
 */
package app.media2;

import app.backup.BackupProfileSerializer;
import app.backup.BackupProgressSerializer;
import app.backup.BackupSlotSerializer;
import app.backup.BackupSourceSerializer;
import app.catalog.CatalogChannelSerializer;
import app.catalog.CatalogMovieSerializer;
import app.catalog.CatalogPodcastSerializer;
import app.catalog.CatalogSeriesSerializer;
import app.seed.shuffle.Mailbox;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import teletext.TeletextParser;
import teletext.TeletextSource;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

public final class SwitchFactory implements Function0 {
    /**
     * Read only in invoke; any value outside 0 to 28, negative values included, falls through to
     * the default branch.
     */
    public final int kind;

    public SwitchFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        KSerializer serializer;
        KSerializer serializer2;
        KSerializer serializer3;
        // Each serializer branch builds a new wrapper object on every call around the shared
        // element serializer instance.
        switch (this.kind) {
            // Kinds 0, 7, 14, 15, 17 and 22 all yield the same String-to-String map serializer.
            case 0:
                serializer = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, serializer);
            // Kinds 1 to 4 wrap list serializers around this package's item, answer and
            // translation types.
            case 1:
                serializer2 = ItemSerializer.INSTANCE;
                return new ArrayListSerializer(serializer2);
            case 2:
                serializer2 = AnswerSerializer.INSTANCE;
                return new ArrayListSerializer(serializer2);
            case 3:
                serializer2 = TranslateItemSerializer.INSTANCE;
                return new ArrayListSerializer(serializer2);
            case 4:
                serializer2 = TranslatedSerializer.INSTANCE;
                return new ArrayListSerializer(serializer2);
            case 5:
                // DEFAULT_OFFER_PAGES is read from app.media2.TeletextSource, while parseSource
                // returns the imported teletext.TeletextSource; these are two separate classes
                // with the same simple name.
                Iterable iterable = app.media2.TeletextSource.DEFAULT_OFFER_PAGES;
                ArrayList arrayList = new ArrayList();
                for (Pair pair : (Iterable<Pair>) iterable) {
                    // Each pair is read with the base name first and the source text second.
                    String base = (String) pair.getFirst();
                    String source = (String) pair.getSecond();
                    Set known = TeletextSource.RESERVED_SEGMENTS;
                    TeletextSource parsed = TeletextParser.parseSource(source);
                    // Sources that parseSource rejects with null are dropped, so the table can
                    // hold fewer entries than there are pages.
                    ConfigEntry configEntry = parsed != null ? new ConfigEntry(base, parsed.format.name(), parsed.base) : null;
                    if (configEntry != null) {
                        arrayList.add(configEntry);
                    }
                }
                Iterable iterable2 = arrayList;
                // arrayList is a Collection, so its real size, not the default of 10, feeds
                // mapCapacity. Any result below 16 is raised to 16, so three entries, for example,
                // still get a capacity of 16.
                int size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                if (size < 16) {
                    size = 16;
                }
                LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<Object, Object>(size);
                // Entries are keyed by ConfigEntry.id. If two entries share an id, the later one
                // replaces the value, while the key keeps its first position in the
                // LinkedHashMap's iteration order.
                for (Object elem : iterable2) {
                    linkedHashMap.put(((ConfigEntry) elem).id, elem);
                }
                return linkedHashMap;
            case 6:
                // A constant, the same Boolean instance on every call.
                return Boolean.FALSE;
            case 7:
                serializer = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, serializer);
            case 8:
                return Mailbox.create();
            // Kinds 9, 10, 19, 20, 23 and 24, and the default, all yield a list-of-strings
            // serializer.
            case 9:
                serializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            case 10:
                serializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            case 11:
                // Kinds 11, 12, 13 and 21 yield list serializers over backup record types.
                serializer2 = BackupSourceSerializer.INSTANCE;
                return new ArrayListSerializer(serializer2);
            case 12:
                serializer2 = BackupProfileSerializer.INSTANCE;
                return new ArrayListSerializer(serializer2);
            case 13:
                serializer3 = BackupSlotSerializer.INSTANCE;
                return new ArrayListSerializer(serializer3);
            case 14:
                serializer = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, serializer);
            case 15:
                serializer = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, serializer);
            case 16:
                serializer = StringSerializer.INSTANCE;
                // Kind 16 wraps LongSerializer.INSTANCE instead of the StringSerializer.INSTANCE that kinds 0, 7, 14, 15, 17 and
                // 22 wrap.
                KSerializer serializerLong = LongSerializer.INSTANCE;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, serializerLong);
            case 17:
                serializer = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, serializer);
            case 18:
                serializer2 = PodcastFeedSerializer.INSTANCE;
                return new ArrayListSerializer(serializer2);
            case 19:
                serializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            case 20:
                serializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            case 21:
                serializer2 = BackupProgressSerializer.INSTANCE;
                return new ArrayListSerializer(serializer2);
            case 22:
                serializer = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, serializer);
            case 23:
                serializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            case 24:
                serializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            case 25:
                // Kinds 25 to 28 yield list serializers over catalog record types; kind 28 reads
                // its element serializer through a lower-case instance field.
                serializer2 = CatalogChannelSerializer.INSTANCE;
                return new ArrayListSerializer(serializer2);
            case 26:
                serializer2 = CatalogMovieSerializer.INSTANCE;
                return new ArrayListSerializer(serializer2);
            case 27:
                serializer2 = CatalogSeriesSerializer.INSTANCE;
                return new ArrayListSerializer(serializer2);
            case 28:
                serializer2 = CatalogPodcastSerializer.instance;
                return new ArrayListSerializer(serializer2);
            default:
                serializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
        }
    }
}
