package app.catalog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.easy.EasyChannelSerializer;
import app.easy.EasyEntrySerializer;
import app.easy.EasyLogSerializer;
import app.easy.EasyProgrammeSerializer;
import app.home.ConnectRequestSerializer;
import app.home.ConnectionSerializer;
import app.home.HomeItemSerializer;
import app.home.MemberSerializer;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;
import kotlin.jvm.functions.Function0;
import xa.c1_2;
import xa.h0_2;

/* Produces a value chosen by id; used as a lazy initializer. */
public final class ValueProvider implements Function0 {
    /**
     * Fixed at construction, so one instance always yields the same kind of value from invoke.
     */
    public final int id;

    public ValueProvider(int i) {
        this.id = i;
    }

    /**
     * Each call builds a new object wherever the branch uses new. Ids 0, 1, 6, 12, 17, 24, 26 and
     * 27 build the same kind of wrapper around c1_2.a, so they agree in kind but never share an
     * instance.
     */
    @Override
    public final Object invoke() {
        ra.a_2 obj;
        switch (this.id) {
            case 0:
                return new xa.d_2(c1_2.a);
            case 1:
                return new xa.d_2(c1_2.a);
            case 2:
                return new xa.d_2(CatalogPodcastEpisodeSerializer.INSTANCE);
            case 3:
                return new xa.d_2(CatalogChapterSerializer.INSTANCE);
            case 4:
                return new xa.d_2(CatalogEpisodeSerializer.INSTANCE);
            case 5:
                return SeriesShow.Companion.serializer();
            case 6:
                return new xa.d_2(c1_2.a);
            case 7:
                // values() returns a fresh array on every call, holding the constants in
                // declaration order.
                SeriesShow[] values = SeriesShow.values();
                return new xa.v_2("com.talnotia.media.zap.core.catalog.SeriesShow", values);
            // A new empty map for every call; LinkedHashMap iterates in insertion order.
            case 8:
                return new LinkedHashMap();
            case 9:
                WeekDay[] values2 = WeekDay.values();
                return new xa.v_2("io.ktor.util.date.WeekDay", values2);
            case 10:
                Month[] values3 = Month.values();
                return new xa.v_2("io.ktor.util.date.Month", values3);
            case 11:
                return g6.a_2.b();
            case 12:
                return new xa.d_2(c1_2.a);
            case 13:
                return new xa.d_2(EasyEntrySerializer.INSTANCE);
            case 14:
                return new xa.d_2(EasyChannelSerializer.INSTANCE);
            case 15:
                return new xa.d_2(EasyProgrammeSerializer.INSTANCE);
            case 16:
                return new xa.d_2(EasyLogSerializer.INSTANCE);
            case 17:
                return new xa.d_2(c1_2.a);
            case 18:
                return new h0_2(c1_2.a);
            case 19:
                return new ArrayList();
            case 20:
                return new ArrayList();
            case 21:
                return new xa.d_2(ConnectRequestSerializer.INSTANCE);
            case 22:
                return new xa.d_2(ConnectionSerializer.INSTANCE);
            case 23:
                return new xa.d_2(MemberSerializer.INSTANCE);
            case 24:
                return new xa.d_2(c1_2.a);
            case 25:
                return new xa.d_2(HomeItemSerializer.INSTANCE);
            case 26:
                return new xa.d_2(c1_2.a);
            case 27:
                return new xa.d_2(c1_2.a);
            case 28:
                return n7.d_2.E(true);
            // Any id outside 0..28, negatives included, lands here instead of failing.
            default:
                // The variant depends on whether java.nio.file is available.
                try {
                    // Only whether the lookup throws matters; the returned Class is discarded.
                    Class.forName("java.nio.file.Files");
                    obj = new ra.a_2(1);
                } catch (ClassNotFoundException unused) {
                    obj = new ra.a_2(0);
                }
                return obj;
        }
    }
}
