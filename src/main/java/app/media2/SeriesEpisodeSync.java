/*
 * Transaction body that rebuilds the stored episodes of one series and refreshes the series row.
 * It first deletes every episode row for the series. It then turns each feed episode into a
 * CatalogEpisode with a prefixed id, a localized or numbered title and a stream URL built from the
 * ApiRequest. That list goes to ZapHandler.saveEpisodes together with $meta, and the series row is
 * updated last. Because the delete runs first, episodes absent from the feed are gone afterwards.
 */
package app.media2;

import app.catalog.CatalogEpisode;
import app.collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import app.db.IdStatementBinder;
import app.db.PeerBinder;
import app.db.RowDecoder;
import app.db.RowMapper;
import app.db2.Transaction;
import app.db2.SqlDatabase;
import app.i18n.CommonUtilsKt;
import app.db.AppQueries;
import app.data.AppDatabase;
import app.sync.BuilderHelper;
import kotlin.text.Regex;
import app.xtream.Episode;
import app.xtream.SeriesInfo;
import app.zap.ZapHandler;
import iptv.xtream.ApiRequest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeriesEpisodeSync implements Function1 {
    public final String $language;
    public final LinkedHashMap $meta;
    public final SeriesInfo $serie;
    public final long $seriesId;
    public final long $sourceId;
    public final ZapHandler this$0;
    public final FeedSyncer this$1;

    public SeriesEpisodeSync(FeedSyncer feedSyncer, long seriesId, ZapHandler zap, long sourceId, SeriesInfo serie, LinkedHashMap meta, String language, ApiRequest xm) {
        this.this$1 = feedSyncer;
        this.$seriesId = seriesId;
        this.this$0 = zap;
        this.$sourceId = sourceId;
        this.$serie = serie;
        this.$meta = meta;
        this.$language = language;
        this.$xm = xm;
    }
    public final ApiRequest $xm;

    @Override
    public final Object invoke(Object $this$transaction) {
        ((Transaction) $this$transaction).getClass();
        FeedSyncer feedSyncer = this.this$1;
        AppQueries queries = ((AppDatabase) this.this$0.context).queries;
        SqlDatabase db = (SqlDatabase) queries.driver;
        long seriesId = this.$seriesId;
        db.query(-982792460, "DELETE FROM episode WHERE series_id = ?", new IdStatementBinder(seriesId, 17));
        queries.notifyQueries(-982792460, new RowMapper(1));
        SeriesInfo seriesInfo = this.$serie;
        Iterable iterable = seriesInfo.episodes;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (Episode episode : (Iterable<Episode>) iterable) {
            // Stored ids take the form episode| followed by the feed id, for example episode|12.
            String id = "episode|".concat(episode.id);
            int season = episode.season;
            int number = episode.number;
            Regex titlePattern = MediaKeys.titlePattern;
            String localized = MediaKeys.localizeTitle(episode.title, this.$language);
            // When localizeTitle returns null for this language, the title is taken from the Folge
            // {number} template filled with the episode number.
            if (localized == null) {
                Pair[] pairArr = {new Pair("number", episode.number)};
                localized = CommonUtilsKt.formatTemplate("Folge {number}", pairArr);
            }
            ApiRequest xm = this.$xm;
            // The URL is baseUrl, /series/, extra, /, value, then /id.containerExtension. For
            // episode id 12 with extension mkv it ends in /12.mkv.
            String url = BuilderHelper.joinParts(new StringBuilder().append((String) xm.baseUrl).append("/series/").append((String) xm.extra).append("/").append((String) xm.value), "/", episode.id, ".", episode.containerExtension);
            arrayList.add(new CatalogEpisode(id, season, number, localized, url, episode.plot, episode.durationSeconds, episode.thumbnail, null, null, null, episode.videoHeight, 1792));
        }
        this.this$0.saveEpisodes(this.$sourceId, seriesId, arrayList, this.$meta);
        AppQueries queries2 = ((AppDatabase) this.this$0.context).queries;
        SqlDatabase db2 = (SqlDatabase) queries2.driver;
        // coalesce lets non-null feed values overwrite plot, genre, year and rating, while a null
        // keeps the stored value. cover has its arguments the other way round, so a stored cover
        // is kept and the feed's cover is written only when none is stored.
        db2.query(1389082664, "UPDATE series SET plot = coalesce(?, plot), genre = coalesce(?, genre), year = coalesce(?, year),\n    rating = coalesce(?, rating), cover = coalesce(cover, ?)\nWHERE id = ?", new PeerBinder(seriesInfo.plot, seriesInfo.genre, seriesInfo.year, seriesInfo.rating, seriesInfo.cover, seriesId));
        queries2.notifyQueries(1389082664, new RowDecoder(16));
        return Unit.INSTANCE;
    }
}
