package app.media2;

import app.category.ValueFactory;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class ThemesResponse {
    public static final ThemesCompanion Companion = new ThemesCompanion();

    // Kotlin callers write ThemesResponse.serializer().
    public static kotlinx.serialization.KSerializer<ThemesResponse> serializer() {
        return Companion.serializer();
    }
    // Only slot 2, themes, needs a built serializer.
    public static final Lazy[] $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(27))};
    public final long builtAt;
    public final long total;
    public final List themes;

    /**
     * seen is a bit mask of decoded fields; all three are optional. Absent longs become 0 and
     * absent themes an empty list.
     */
    public ThemesResponse(int seen, long builtAt, long total, List themes) {
        this.builtAt = (seen & 1) == 0 ? 0L : builtAt;
        this.total = (seen & 2) == 0 ? 0L : total;
        this.themes = (seen & 4) == 0 ? EmptyList.INSTANCE : themes;
    }
}
