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

/**
 * kind selects what e() returns and is fixed at construction. Most kinds wrap a shared serializer
 * instance in a new xa.d_2 or xa.h0_2, so every call returns a fresh wrapper. Kind 6 always
 * returns the shared Boolean.FALSE.
 */
public final class SwitchFactory implements f7.a_2 {
    public final int kind;

    public SwitchFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e() {
        ta.a_2 serializer;
        ta.a_2 serializer2;
        ta.a_2 serializer3;
        // Any kind outside 0 to 28 falls to default. The default builds the same thing as kinds 9,
        // 10, 19, 20, 23 and 24, so an unknown kind does not throw.
        switch (this.kind) {
            case 0:
                serializer = xa.c1_2.a;
                return new xa.h0_2(serializer);
            case 1:
                serializer2 = ItemSerializer.INSTANCE;
                return new xa.d_2(serializer2);
            case 2:
                serializer2 = AnswerSerializer.INSTANCE;
                return new xa.d_2(serializer2);
            case 3:
                serializer2 = TranslateItemSerializer.INSTANCE;
                return new xa.d_2(serializer2);
            case 4:
                serializer2 = TranslatedSerializer.INSTANCE;
                return new xa.d_2(serializer2);
            case 5:
                // Kind 5 rebuilds its map from ReplyCallback.pairs on every call. A pair whose
                // source text does not parse is dropped silently rather than reported.
                Iterable iterable = ReplyCallback.pairs;
                ArrayList arrayList = new ArrayList();
                for (p6.i_2 pair : (Iterable<p6.i_2>) iterable) {
                    String base = (String) pair.i;
                    String source = (String) pair.j;
                    Set known = TeletextSource.known;
                    TeletextSource parsed = TeletextParser.parseSource(source);
                    ConfigEntry configEntry = parsed != null ? new ConfigEntry(base, parsed.format.name(), parsed.variant) : null;
                    if (configEntry != null) {
                        arrayList.add(configEntry);
                    }
                }
                Iterable iterable2 = arrayList;
                // The capacity is derived from the number of parsed entries and never goes below
                // 16, so an empty list still gets a capacity of 16.
                int size = q6.b0_2.P(q6.o_2.g0(iterable2, 10));
                if (size < 16) {
                    size = 16;
                }
                LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<Object, Object>(size);
                // Entries are keyed by id in insertion order. If two entries share an id, the
                // later value wins but the key keeps the position of the first.
                for (Object elem : iterable2) {
                    linkedHashMap.put(((ConfigEntry) elem).id, elem);
                }
                return linkedHashMap;
            case 6:
                return Boolean.FALSE;
            case 7:
                serializer = xa.c1_2.a;
                return new xa.h0_2(serializer);
            case 8:
                return Mailbox.create();
            case 9:
                serializer = xa.c1_2.a;
                return new xa.d_2(serializer);
            case 10:
                serializer = xa.c1_2.a;
                return new xa.d_2(serializer);
            case 11:
                serializer2 = BackupSourceSerializer.INSTANCE;
                return new xa.d_2(serializer2);
            case 12:
                serializer2 = BackupProfileSerializer.INSTANCE;
                return new xa.d_2(serializer2);
            case 13:
                serializer3 = BackupSlotSerializer.instance;
                return new xa.d_2(serializer3);
            case 14:
                serializer = xa.c1_2.a;
                return new xa.h0_2(serializer);
            case 15:
                serializer = xa.c1_2.a;
                return new xa.h0_2(serializer);
            case 16:
                serializer = xa.c1_2.a;
                // Kind 16 wraps xa.l0_2.a instead of the xa.c1_2.a that kinds 0, 7, 14, 15, 17 and
                // 22 wrap.
                ta.a_2 serializerLong = xa.l0_2.a;
                return new xa.h0_2(serializerLong);
            case 17:
                serializer = xa.c1_2.a;
                return new xa.h0_2(serializer);
            case 18:
                serializer2 = PodcastFeedSerializer.INSTANCE;
                return new xa.d_2(serializer2);
            case 19:
                serializer = xa.c1_2.a;
                return new xa.d_2(serializer);
            case 20:
                serializer = xa.c1_2.a;
                return new xa.d_2(serializer);
            case 21:
                serializer2 = BackupProgressSerializer.INSTANCE;
                return new xa.d_2(serializer2);
            case 22:
                serializer = xa.c1_2.a;
                return new xa.h0_2(serializer);
            case 23:
                serializer = xa.c1_2.a;
                return new xa.d_2(serializer);
            case 24:
                serializer = xa.c1_2.a;
                return new xa.d_2(serializer);
            case 25:
                serializer2 = CatalogChannelSerializer.INSTANCE;
                return new xa.d_2(serializer2);
            case 26:
                serializer2 = CatalogMovieSerializer.INSTANCE;
                return new xa.d_2(serializer2);
            case 27:
                serializer2 = CatalogSeriesSerializer.INSTANCE;
                return new xa.d_2(serializer2);
            case 28:
                serializer2 = CatalogPodcastSerializer.instance;
                return new xa.d_2(serializer2);
            default:
                serializer = xa.c1_2.a;
                return new xa.d_2(serializer);
        }
    }
}
