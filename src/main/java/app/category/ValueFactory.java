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

import q6.b0_2;
import q6.s_2;

import xa.c1_2;
import xa.f0_2;
import xa.h0_2;
import xa.l0_2;

/**
 * Each instance builds one value, chosen by index, every time e() is called. Indexes outside 0..28
 * fall to the default branch.
 */
public final class ValueFactory implements f7.a_2 {
    public final int index;

    public ValueFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object e() {
        int i = this.index;
        Object obj = null;
        switch (i) {
            case 0: {
                Map map = (Map) CountryChannels.channelIndex;
                int capacity = b0_2.P(map.size());
                // A LinkedHashMap keeps the key order of channelIndex in the result. Its capacity
                // is sized from map.size().
                Map destination = new LinkedHashMap(capacity);
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Keys are copied unchanged; only each value is transformed, with '|' as the
                    // delimiter.
                    destination.put(entry.getKey(), ca.p_2.g1((CharSequence) entry.getValue(), new char[]{'|'}, 0, 6));
                }
                return destination;
            }
            case 1: {
                Iterable values = ((Map) CountryChannels.codeLookup$delegate.getValue()).values();
                ArrayList arrayList = new ArrayList();
                for (Iterable codes : (Iterable<Iterable>) values) {
                    s_2.i0(arrayList, codes);
                }
                ArrayList destination3 = new ArrayList();
                for (Object next3 : arrayList) {
                    String id = (String) next3;
                    if (ca.p_2.J0(id, '.') && !ca.p_2.J0(id, ' ')) {
                        destination3.add(next3);
                    }
                }
                return q6.m_2.c1(destination3);
            }
            case 2:
                return new xa.d_2(c1_2.a);
            case 3:
                return new xa.d_2(c1_2.a);
            case 4:
                return new xa.d_2(c1_2.a);
            case 5:
                return new xa.d_2(SortRuleSerializer.INSTANCE);
            case 6:
                return new h0_2(c1_2.a);
            case 7:
                return new xa.d_2(c1_2.a);
            case 8:
                return new xa.d_2(c1_2.a);
            case 9:
                return new xa.d_2(SortRuleSerializer.INSTANCE);
            case 10:
                return new xa.d_2(SortRuleSerializer.INSTANCE);
            case 11:
                // Cases 11 to 14 build ValueCodec with 0; case 15 builds it with 1.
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
                return i6.b_2.a("io.ktor.client.plugins.SaveBody");
            case 17:
                // Hidden SQLiteDatabase method, looked up reflectively; null when unavailable
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    obj = declaredMethod;
                } catch (Throwable unused) {
                }
                return obj;
            case 18:
                // beginTransaction on the session class returned by getThreadSession
                try {
                    // When threadSession or its return type is null, obj stays null and this case
                    // returns null.
                    Method threadSession = (Method) ((p6.g_2) c2.c_2.k).getValue();
                    if (threadSession != null) {
                        Class sessionClass = threadSession.getReturnType();
                        if (sessionClass != null) {
                            // The parameter list must match exactly (int,
                            // SQLiteTransactionListener, int, CancellationSignal). A mismatch
                            // throws, is swallowed and yields null.
                            obj = sessionClass.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused2) {
                }
                return obj;
            case 19:
                return new xa.d_2(DramaTagsItemSerializer.INSTANCE);
            case 20:
                return new xa.d_2(c1_2.a);
            case 21:
                return new xa.d_2(c1_2.a);
            case 22:
                return new xa.d_2(c1_2.a);
            case 23:
                return new xa.d_2(c1_2.a);
            case 24:
                return new h0_2(l0_2.a);
            case 25:
                return new xa.d_2(PodcastDirectoryItemSerializer.INSTANCE);
            case 26:
                return new h0_2(l0_2.a);
            case 27:
                return new xa.d_2(ThemeCountSerializer.INSTANCE);
            case 28:
                return new xa.d_2(f0_2.a);
            default:
                return new xa.d_2(c1_2.a);
        }
    }
}
