package app.media2;

import app.sync.DeviceLicenseMemberData;
import app.sync.LanguageTagData;
import app.sync.PodcastData;
import app.sync.ResumeItemData;
import java.util.List;
import app.catalog.CatalogPodcastEpisode;
import app.data.AppDatabase;
import app.db2.SqlDatabase;
import app.db2.SqlStatement;
import kotlin.Unit;

public final class CoreUtils {

    // Wall-clock time in milliseconds since the epoch.
    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static long nowEpochMillis() {
        return System.currentTimeMillis();
    }

    // Fields in the order ValueCodec writes them.
    public static PodcastData toPodcastRow(List fields) {
        return new PodcastData((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (String) fields.get(3), (List) fields.get(4), ((Long) fields.get(5)).longValue(), (Long) fields.get(6), (String) fields.get(7), ((Boolean) fields.get(8)).booleanValue(), ((Long) fields.get(9)).longValue(), (String) fields.get(10), (String) fields.get(11), (String) fields.get(12), ((Boolean) fields.get(13)).booleanValue());
    }

    // Fields in the order ValueCodec writes them.
    public static LanguageTagData toEpisodeRow(List fields) {
        return new LanguageTagData((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), ((Long) fields.get(3)).longValue(), ((Long) fields.get(4)).longValue(), ((Long) fields.get(5)).longValue(), ((Long) fields.get(6)).longValue(), ((Boolean) fields.get(7)).booleanValue());
    }

    // Fields in the order ValueCodec writes them.
    public static ResumeItemData toSubscriptionRow(List fields) {
        return new ResumeItemData((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (Long) fields.get(3), (Long) fields.get(4), (String) fields.get(5), (String) fields.get(6), ((Boolean) fields.get(7)).booleanValue(), ((Long) fields.get(8)).longValue(), ((Long) fields.get(9)).longValue(), ((Boolean) fields.get(10)).booleanValue(), (String) fields.get(11), ((Long) fields.get(12)).longValue(), (Long) fields.get(13));
    }

    // Fields in the order ValueCodec writes them.
    public static DeviceLicenseMemberData toFeedRow(List fields) {
        return new DeviceLicenseMemberData((String) fields.get(0), (String) fields.get(1), ((Boolean) fields.get(2)).booleanValue(), ((Boolean) fields.get(3)).booleanValue(), (List) fields.get(4), ((Boolean) fields.get(5)).booleanValue());
    }

    // kotlin.comparisons.compareValues: null sorts first.
    public static int compareNullable(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    // Closes the resource; a failure while closing is added to cause, which is then left to the caller.
    public static void closeResource(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }

    // Stores the episodes of a podcast feed under podcastId. An episode's key is "pe:" with the
    // feed URL and the episode's id (its URL when it has none). Chapters are not stored.
    public static void insertEpisodes(AppDatabase db, long podcastId, String feedUrl, List episodes) {
        SqlDatabase driver = (SqlDatabase) db.queries.driver;
        for (Object item : episodes) {
            CatalogPodcastEpisode episode = (CatalogPodcastEpisode) item;
            String key = "pe:" + feedUrl + "#" + (episode.id != null ? episode.id : episode.url);
            driver.execute(null, "INSERT INTO podcast_episode (podcast_id, key, title, url, mime, description, image, duration_secs, published_at, season, number) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", statement -> {
                SqlStatement st = (SqlStatement) statement;
                st.bindLong(0, podcastId);
                st.bindString(key, 1);
                st.bindString(episode.title, 2);
                st.bindString(episode.url, 3);
                st.bindString(episode.mime, 4);
                st.bindString(episode.description, 5);
                st.bindString(episode.image, 6);
                st.bindLong(7, episode.durationSecs);
                st.bindLong(8, episode.published);
                st.bindLong(9, episode.season != null ? Long.valueOf(episode.season.longValue()) : null);
                st.bindLong(10, episode.number != null ? Long.valueOf(episode.number.longValue()) : null);
                return Unit.INSTANCE;
            });
        }
    }
}
