/*
 * Supplies an object on demand as a Kotlin Function0, choosing what to build from an integer fixed
 * at construction, so it can be passed to LazyKt.lazy as an initializer. Most ids return a new
 * kotlinx.serialization serializer: a list serializer over an element serializer, an enum
 * serializer or a companion's serializer(). A few return empty collections or a ktor Attributes
 * instance. Each invoke call builds a fresh object, so caching is left to the Lazy that wraps it.
 */
package app.catalog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.easy.EasyStreamSerializer;
import app.easy.EasyEntrySerializer;
import app.easy.EasyLogSerializer;
import app.easy.EasyProgrammeSerializer;
import app.home.ConnectRequestSerializer;
import app.home.ConnectionSerializer;
import app.home.MemberSerializer;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import io.ktor.util.AttributesJvmKt;

/* Produces a value chosen by id; used as a lazy initializer. */
public final class ValueProvider implements Function0 {
    /**
     * Selects the branch in invoke; ids 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default.
     */
    public final int id;

    public ValueProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        ra.a_2 obj;
        switch (this.id) {
            case 0:
                // CatalogChannel uses id 0 for its genres list; ids 1, 6, 12, 17 and 24 to 27
                // build the same list-of-strings serializer.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 2:
                return new ArrayListSerializer(CatalogPodcastEpisodeSerializer.INSTANCE);
            case 3:
                return new ArrayListSerializer(CatalogChapterSerializer.INSTANCE);
            case 4:
                return new ArrayListSerializer(CatalogEpisodeSerializer.INSTANCE);
            case 5:
                return YesNo.Companion.serializer();
            case 6:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 7:
                // EnumSerializer takes a serial name and the constants from values(), whose
                // declaration order sets each constant's index.
                YesNo[] values = YesNo.values();
                return new EnumSerializer("com.talnotia.media.zap.core.catalog.SeriesShow", values);
            case 8:
                // Ids 8, 19 and 20 return empty mutable collections rather than serializers.
                return new LinkedHashMap();
            case 9:
                WeekDay[] values2 = WeekDay.values();
                return new EnumSerializer("io.ktor.util.date.WeekDay", values2);
            case 10:
                Month[] values3 = Month.values();
                return new EnumSerializer("io.ktor.util.date.Month", values3);
            case 11:
                return io.ktor.util.date.GMTDate.Companion.serializer();
            case 12:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 13:
                return new ArrayListSerializer(EasyEntrySerializer.INSTANCE);
            case 14:
                return new ArrayListSerializer(EasyStreamSerializer.INSTANCE);
            case 15:
                return new ArrayListSerializer(EasyProgrammeSerializer.INSTANCE);
            case 16:
                return new ArrayListSerializer(EasyLogSerializer.INSTANCE);
            case 17:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 18:
                // A map serializer with string keys and string values that yields a LinkedHashMap,
                // keeping insertion order on decode.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 19:
                return new ArrayList();
            case 20:
                return new ArrayList();
            case 21:
                return new ArrayListSerializer(ConnectRequestSerializer.INSTANCE);
            case 22:
                return new ArrayListSerializer(ConnectionSerializer.INSTANCE);
            case 23:
                return new ArrayListSerializer(MemberSerializer.INSTANCE);
            case 24:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 25:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 26:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 27:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 28:
                // Ktor Attributes created with its concurrent flag set to true.
                return AttributesJvmKt.Attributes(true);
            default:
                // The variant depends on whether java.nio.file is available.
                try {
                    // Class.forName serves only as a probe here; the Class it returns is not kept.
                    Class.forName("java.nio.file.Files");
                    obj = new ra.a_2(1);
                } catch (ClassNotFoundException unused) {
                    obj = new ra.a_2(0);
                }
                return obj;
        }
    }
}
