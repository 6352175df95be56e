package app.media2;

import app.catalog.CatalogPodcast;
import app.catalog.CatalogPodcastEpisode;
import app.data.AppDatabase;
import app.db2.SqlDatabase;
import app.db2.SqlStatement;
import app.media4.ChannelHandler;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Stores one podcast of a source import with its episodes (StreamImportAction kind 1).
 */
public final class PodcastImporter {

    /**
     * Inserts the podcast under its normalized feed URL at the given position, then its episodes.
     * A podcast the source did not load yet is stored with loaded_at NULL, so the feed refresh
     * (FeedSyncer) loads it later; the client is not needed to store it.
     */
    public static void importPodcast(AppDatabase store, ChannelHandler client, long sourceId, int position, CatalogPodcast podcast) {
        SqlDatabase driver = (SqlDatabase) store.queries.driver;
        String key = AppUtils.normalizeUrl(podcast.feedUrl);
        String categories = GenreMapper.filterLabels(GenreMapper.classify(podcast.categories, podcast.name, podcast.description));
        String joined = CollectionsKt.joinToString(podcast.categories, ",", "", "", -1, "...", null);
        // An empty feed category list is stored as NULL, as the feed refresh does.
        String feedCategories = joined.length() == 0 ? null : joined;
        // The first episode with a publish time, in list order, as the feed refresh takes it.
        Long latestAt = null;
        for (Object item : podcast.episodes) {
            Long published = ((CatalogPodcastEpisode) item).published;
            if (published != null) {
                latestAt = published;
                break;
            }
        }
        Long publishedAt = latestAt;
        Long loadedAt = podcast.loaded ? Long.valueOf(CoreUtils.nowMillis()) : null;
        driver.execute(null, "INSERT INTO podcast (source_id, key, position, feed_url, name, author, description, image, link, language, categories,\n    feed_categories, episode_count, latest_at, loaded_at, drama, serial)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", statement -> {
            SqlStatement st = (SqlStatement) statement;
            st.bindLong(0, sourceId);
            st.bindString(key, 1);
            st.bindLong(2, (long) position);
            st.bindString(podcast.feedUrl, 3);
            st.bindString(podcast.name, 4);
            st.bindString(podcast.author, 5);
            st.bindString(podcast.description, 6);
            st.bindString(podcast.image, 7);
            st.bindString(podcast.link, 8);
            st.bindString(podcast.language, 9);
            st.bindString(categories != null ? categories : "", 10);
            st.bindString(feedCategories, 11);
            st.bindLong(12, (long) podcast.episodes.size());
            st.bindLong(13, publishedAt);
            st.bindLong(14, loadedAt);
            st.bindString(podcast.drama, 15);
            st.bindLong(16, podcast.serial ? 1L : 0L);
            return Unit.INSTANCE;
        });
        long podcastId = ((Number) store.queries.rawQuery().executeAsOne()).longValue();
        CoreUtils.insertEpisodes(store, podcastId, podcast.feedUrl, podcast.episodes);
        driver.notifyTablesChanged("podcast", "podcast_episode");
    }
}
