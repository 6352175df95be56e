/*
 * Holds one catalogue series with its metadata and episodes. There are two constructors. The
 * serializer's constructor takes a mask of decoded elements, keeps a value only where its bit is
 * set, and throws when id or title is missing. The other constructor builds entries directly and
 * replaces a value with its default where its bit is set. Both use the same bit for each field, in
 * declaration order, so bit n always refers to field n.
 */
package app.catalog;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Catalog series with two required fields (id and title, serialized as "name") and fourteen
 * optional ones. Absent lists are empty, an absent show is NO and an absent adult is false.
 */
public final class CatalogSeries {
    /**
     * The companion object for this class.
     */
    public static final CatalogSeriesCompanion Companion = new CatalogSeriesCompanion();
    // serializers of episodes (7), show (13) and stations (14), created on first use
    public static final Lazy[] childSerializers = {null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider(4)), null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider(5)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider(6)), null};
    public final String id;
    public final String title;
    public final String cover;
    public final String group;
    public final String plot;
    public final String year;
    public final String rating;
    public final List episodes;
    public final String xtreamSeriesId;
    public final String genre;
    public final String country;
    /**
     * Only the mask constructor can set this to true.
     */
    public final boolean adult;
    public final String tmdbId;
    public final YesNo show;
    public final List stations;
    public final Integer height;

    // Bit n of seen marks element n as decoded; id and title are required.
    public CatalogSeries(int seen, String id, String title, String cover, String group, String plot, String year, String rating, List episodes, String xtreamSeriesId, String genre, String country, boolean adult, String tmdbId, YesNo show, List stations, Integer height) {
        // Example: seen 5 has bit 1 (id) but not bit 2 (title), so 5 & 3 is 1 and construction
        // fails.
        if (3 != (seen & 3)) {
            // Reports the missing required elements against the serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CatalogSeriesSerializer.INSTANCE.getDescriptor());
            // The helper always throws, so this line only ends the branch.
            throw null;
        }
        this.id = id;
        this.title = title;
        // Example: seen 131 (1 + 2 + 128) keeps id, title and episodes. Every other reference
        // becomes null or empty, show becomes NO and adult becomes false.
        this.cover = (seen & 4) == 0 ? null : cover;
        this.group = (seen & 8) == 0 ? null : group;
        this.plot = (seen & 16) == 0 ? null : plot;
        this.year = (seen & 32) == 0 ? null : year;
        this.rating = (seen & 64) == 0 ? null : rating;
        this.episodes = (seen & 128) == 0 ? EmptyList.INSTANCE : episodes;
        this.xtreamSeriesId = (seen & 256) == 0 ? null : xtreamSeriesId;
        this.genre = (seen & 512) == 0 ? null : genre;
        this.country = (seen & 1024) == 0 ? null : country;
        this.adult = (seen & 2048) == 0 ? false : adult;
        this.tmdbId = (seen & 4096) == 0 ? null : tmdbId;
        this.show = (seen & 8192) == 0 ? YesNo.NO : show;
        this.stations = (seen & 16384) == 0 ? EmptyList.INSTANCE : stations;
        this.height = (seen & 32768) == 0 ? null : height;
    }

    // A set bit in defaults gives the matching element its default; adult is always false.
    public CatalogSeries(String id, String title, String cover, String group, String plot, String year, String rating, List episodes, String xtreamSeriesId, String genre, String country, String tmdbId, YesNo show, List stations, Integer height, int defaults) {
        this.id = id;
        this.title = title;
        this.cover = (defaults & 4) != 0 ? null : cover;
        this.group = (defaults & 8) != 0 ? null : group;
        this.plot = (defaults & 16) != 0 ? null : plot;
        this.year = (defaults & 32) != 0 ? null : year;
        this.rating = (defaults & 64) != 0 ? null : rating;
        this.episodes = (defaults & 128) != 0 ? EmptyList.INSTANCE : episodes;
        this.xtreamSeriesId = (defaults & 256) != 0 ? null : xtreamSeriesId;
        this.genre = (defaults & 512) != 0 ? null : genre;
        this.country = (defaults & 1024) != 0 ? null : country;
        // adult is not a parameter here, so it is always false.
        this.adult = false;
        this.tmdbId = (defaults & 4096) != 0 ? null : tmdbId;
        this.show = (defaults & 8192) != 0 ? YesNo.NO : show;
        this.stations = (defaults & 16384) != 0 ? EmptyList.INSTANCE : stations;
        this.height = (defaults & 32768) != 0 ? null : height;
    }
}
