/*
 * Supplies values on demand for lazy holders, chosen by the index given at construction, and each
 * invoke call computes its value afresh. Indices 2 to 10 and 19 to 28 return list or map
 * serializers, several of them for the rule and placement classes. Indices 11 to 15 return
 * ValueCodec objects, 16 a named ktor logger, and 0 and 1 collections derived from CountryChannels
 * data. Indices 17 and 18 look up SQLiteDatabase methods by reflection and return null when the
 * lookup fails. Any index without its own case, negative ones included, gets a string list
 * serializer.
 */
package app.category;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import app.media2.DramaTagsItemSerializer;
import app.media2.PodcastDirectoryItemSerializer;
import app.media2.ThemeCountSerializer;
import app.sync.ValueCodec;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class ValueFactory implements Function0 {
    /**
     * Fixed at construction. invoke switches on it on every call, so one instance always yields
     * the same kind of value.
     */
    public final int index;

    public ValueFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object obj = null;
        switch (i) {
            case 0: {
                Map map = (Map) CountryChannels.channelIndex;
                // Sizing with mapCapacity avoids rehashing while copying, and the LinkedHashMap
                // keeps the source map's iteration order.
                int capacity = MapsKt.mapCapacity(map.size());
                Map destination = new LinkedHashMap(capacity);
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each value is passed to p_2.g1 together with the '|' character, and the
                    // result is stored under the same key.
                    destination.put(entry.getKey(), ca.p_2.g1((CharSequence) entry.getValue(), new char[]{'|'}, 0, 6));
                }
                return destination;
            }
            case 1: {
                // First flattens every code collection in the codeLookup map into one list,
                // keeping duplicates.
                Iterable values = ((Map) CountryChannels.codeLookup.getValue()).values();
                ArrayList arrayList = new ArrayList();
                for (Iterable codes : (Iterable<Iterable>) values) {
                    CollectionsKt.addAll(arrayList, codes);
                }
                ArrayList destination3 = new ArrayList();
                for (Object next3 : arrayList) {
                    String id = (String) next3;
                    // Keeps an id only when p_2.J0 holds for '.' and fails for a space character.
                    if (ca.p_2.J0(id, '.') && !ca.p_2.J0(id, ' ')) {
                        destination3.add(next3);
                    }
                }
                // Converting to a set drops the duplicates that the flattening kept, and Kotlin's
                // toSet keeps first-seen order.
                return CollectionsKt.toSet(destination3);
            }
            case 2:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 3:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 4:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 5:
                return new ArrayListSerializer(SortRuleSerializer.INSTANCE);
            case 6:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 7:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 8:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 9:
                return new ArrayListSerializer(SortRuleSerializer.INSTANCE);
            case 10:
                return new ArrayListSerializer(SortRuleSerializer.INSTANCE);
            case 11:
                // Indices 11 to 14 each return a new ValueCodec built with 0, while index 15
                // passes 1.
                return new ValueCodec(0);
            case 12:
                return new ValueCodec(0);
            case 13:
                return new ValueCodec(0);
            case 14:
                return new ValueCodec(0);
            case 15:
                return new ValueCodec(1);
            case 16:
                // Each call creates a logger with this fixed name through the ktor helper.
                return io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.SaveBody");
            case 17:
                // Hidden SQLiteDatabase method, looked up reflectively; null when unavailable
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    obj = declaredMethod;
                } catch (Throwable unused) {
                }
                // obj stays null when the lookup throws, so callers must check for null.
                return obj;
            case 18:
                // beginTransaction on the session class returned by getThreadSession
                try {
                    // Repeats the index 17 lookup on every call rather than reusing an earlier
                    // result.
                    Method threadSession = (Method) new ValueFactory(17).invoke();
                    if (threadSession != null) {
                        Class sessionClass = threadSession.getReturnType();
                        if (sessionClass != null) {
                            // The four parameter types must match exactly. A mismatch throws
                            // NoSuchMethodException, which is caught below and leaves the result
                            // null.
                            obj = sessionClass.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused2) {
                }
                return obj;
            case 19:
                return new ArrayListSerializer(DramaTagsItemSerializer.instance);
            case 20:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 21:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 22:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 23:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 24:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE);
            case 25:
                return new ArrayListSerializer(PodcastDirectoryItemSerializer.INSTANCE);
            case 26:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE);
            case 27:
                return new ArrayListSerializer(ThemeCountSerializer.INSTANCE);
            case 28:
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            // Fallback for every index not listed, so an unexpected index yields a string list
            // serializer instead of failing.
            default:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
