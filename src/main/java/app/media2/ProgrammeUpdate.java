/*
 * Runs one of three database write batches as a Function1 body, ignoring its argument and
 * returning Unit; the instance, data and value fields are reinterpreted by cast according to
 * variant. Variant 0 inserts one programme row per parsed item, variant 1 spreads a measured
 * height to the episode and its series, and the default branch inserts synced ratings and then
 * records a sync setting.
 */
package app.media2;

import app.db.AppQueries;
import app.db.ColumnMapper;
import app.db.KeyPairStatementBinder;
import app.db.KeyQuery;
import app.db.KeyStatementBinder;
import app.db.ProgrammeInsert;
import app.db.RatingView;
import app.db.RowDecoder;
import app.db.RowMapper;
import app.db.SeriesEpisodeKey;
import app.db.SeriesRowMapper;
import app.db.TableCallback;
import app.db.TableListener;
import app.state.StoreHolder;
import app.store.AppStore;
import app.xmltv.XmltvProgramme;
import app.zap.ZapHandler;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import rating.MineAnswer;
import rating.MineItem;

/*
 * Database work run inside a transaction; variant selects which:
 * 0 stores parsed XMLTV programmes for a source, 1 records a stream height for
 * an episode and its series, anything else stores synced ratings.
 */
public final class ProgrammeUpdate implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 takes the ratings branch.
     */
    public final int variant;
    /**
     * Cast per variant: a list of XmltvProgramme for 0, a CatalogIndex for 1, a MineAnswer
     * otherwise.
     */
    public final Object instance;
    /**
     * Cast per variant: a ZapHandler for 0, an episode key String for 1, a StoreHolder otherwise.
     */
    public final Object data;
    /**
     * Bound as source_id for variant 0, used as the height for 1, and a millisecond time for the
     * ratings branch.
     */
    public final long value;

    public ProgrammeUpdate(Object instance, Object data, long value, int variant) {
        this.variant = variant;
        this.instance = instance;
        this.data = data;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                ArrayList arrayList = (ArrayList) this.instance;
                ZapHandler container = (ZapHandler) data;
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    XmltvProgramme xmltvProgramme = (XmltvProgramme) element;
                    // Queries are re-read from the handler's context for each programme; an empty
                    // list inserts nothing and still returns Unit.
                    c6.s_2 queries = ((AppStore) container.context).queries;
                    String str3 = xmltvProgramme.channel;
                    long j2 = xmltvProgramme.start;
                    long j3 = xmltvProgramme.stop;
                    String str4 = xmltvProgramme.title;
                    String str5 = xmltvProgramme.subtitle;
                    String str6 = xmltvProgramme.description;
                    String str7 = xmltvProgramme.category;
                    // The words column is filled from title, subtitle and description through
                    // TitleMatcher.joinTitleParts.
                    String str8 = TitleMatcher.joinTitleParts(str4, str5, str6);
                    ((t2.f_2) queries.i).b(2092028548, "INSERT INTO programme (source_id, epg_id, start, stop, title, subtitle, description, category, words)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", new ProgrammeInsert(value, str3, j2, j3, str4, str5, str6, str7, str8));
                    queries.C0(2092028548, new RowDecoder(0));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CatalogIndex index = (CatalogIndex) this.instance;
                String key = (String) data;
                AppQueries queries = index.store.queries;
                Function0 clock = index.clock;
                // One clock reading is shared by the episode writes; the series branch reads the
                // clock again, so the two recorded times can differ.
                long now = ((Number) clock.invoke()).longValue();
                long height = value;
                queries.recordHeight(height, now, key);
                AppStore store = index.store;
                store.queries.setHeight(height, key);
                c6.s_2 episodeTransacter = store.queries;
                Long boxedHeight = height;
                ((t2.f_2) episodeTransacter.i).b(-568778817, "UPDATE episode SET height = ? WHERE key = ?", new KeyStatementBinder(boxedHeight, key, 1));
                episodeTransacter.C0(-568778817, new TableListener(24));
                AppQueries episodeQueries = store.queries;
                SeriesRowMapper mapper = SeriesRowMapper.INSTANCE;
                // Looks up the series for this episode key; an episode with no series ends the
                // work after the episode update.
                SeriesEpisodeKey series = (SeriesEpisodeKey) new KeyQuery(episodeQueries, key, new RowMapper(23), 4).executeAsOneOrNull();
                if (series != null) {
                    c6.s_2 seriesTransacter = store.queries;
                    Long seriesHeight = height;
                    long seriesId = series.id;
                    ((t2.f_2) seriesTransacter.i).b(759780971, "UPDATE series SET height = ? WHERE id = ? AND (height IS NULL OR height < ?)", new KeyPairStatementBinder(seriesHeight, seriesId, 0));
                    seriesTransacter.C0(759780971, new TableCallback(14));
                    AppQueries seriesQueries = store.queries;
                    String seriesKey = series.key;
                    Long stored = (Long) new KeyQuery(seriesQueries, seriesKey, new ColumnMapper(11), (byte) 0).executeAsOneOrNull();
                    // recordHeight runs for the series key only when the value read back is null
                    // or below height; a read of 720 with height 1080 records, a read of 1080
                    // skips.
                    if (stored == null || height > stored) {
                        AppQueries updateQueries = store.queries;
                        String updateKey = series.key;
                        updateQueries.recordHeight(height, ((Number) clock.invoke()).longValue(), updateKey);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MineAnswer answer = (MineAnswer) this.instance;
                StoreHolder holder = (StoreHolder) data;
                // Each item is inserted first and then looked up by the same key; when a row comes
                // back its status is set to 4.
                for (MineItem item : (List<MineItem>) answer.items) {
                    AppStore store = (AppStore) holder.store;
                    AppStore lookupStore = (AppStore) holder.store;
                    AppQueries queries = store.queries;
                    String key = item.key;
                    String title = item.title;
                    String kind = item.kind;
                    long ratedAt = item.ratedAt;
                    String genres = q6.m_2.y0(item.genres, ",", null, null, null, 62);
                    String score = item.score;
                    // The boolean liked is stored as 1 or 0 because the insert takes a long.
                    long liked = item.liked ? 1L : 0L;
                    String note = item.note;
                    queries.insertRating(ratedAt, key, liked, item.count, title, kind, genres, score, note);
                    if ((RatingView) lookupStore.queries.selectRating(key).executeAsOneOrNull() != null) {
                        lookupStore.queries.updateStatus(4L, key);
                    }
                }
                // Marks the sync one day before the given time.
                ((AppStore) holder.store).queries.putSetting("rating.synced", String.valueOf(value - 86400000L));
                return Unit.INSTANCE;
            }
        }
    }
}
