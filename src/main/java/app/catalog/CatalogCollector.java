package app.catalog;

import app.media.MediaBridge;
import app.media2.MediaKind;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;

/**
 * Takes the objects of an Xtream-Codes get_series answer one by one: each with a series_id is added
 * to series as a CatalogSeries, and every 1000th is reported to progress.
 */
public final class CatalogCollector implements Function1<JsonObject, Unit> {
    public final Map categories;
    public final ArrayList series;
    public final Function2 progress;
    /** The collector's variant; 4 (series) is the only one. */
    public final int kind;

    public CatalogCollector(Map categories, ArrayList series, Function2 progress, int kind) {
        this.categories = categories;
        this.series = series;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(JsonObject item) {
        CatalogSeries entry = MediaBridge.toSeries(item, categories);
        if (entry != null) {
            series.add(entry);
            if (series.size() % 1000 == 0) {
                progress.invoke(MediaKind.SERIES, Long.valueOf(series.size()));
            }
        }
        return Unit.INSTANCE;
    }
}
