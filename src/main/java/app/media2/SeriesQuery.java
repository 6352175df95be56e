/*
 * Implements one Function1 whose behaviour is picked by the selector passed at construction, and
 * every branch works on the shared ChannelRepository. Branches 0 and 5 hand a DetailLoadTask for a
 * Long id to the repository's job scope, differing only in the task's first argument. Branch 1
 * runs a long normalization pass over the stream, movie and series tables, and branch 3 deletes
 * every source along with its content. Branch 4 turns a download list into one notice per source.
 * Branch 6 and the default turn key lists into maps of movies or series keyed by key, and branch 2
 * forwards a KeyedEntry's key to indexOfKey.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;
import app.db.AllSources;
import app.db.AllTmdbMatches;
import app.db.AppQueries;
import app.db.ByKeysQuery;
import app.db.CallBinder;
import app.db.IdLabelFactory;
import app.db.IdStatementBinder;
import app.db.KeyedValueBinder;
import app.db.LongQuadFactory;
import app.db.LongQuadFactory2;
import app.db.LongStringsBinder;
import app.db.LongStringsConstructor;
import app.db.MovieLangRow;
import app.db.MovieTag;
import app.db.MovieWithoutYear;
import app.db.PairFactory2;
import app.db.QueryDispatcher2;
import app.db.QueryDispatcher3;
import app.db.RecordFactory2;
import app.db.RowFactory;
import app.db.Row9Factory;
import app.db.RowMapper3;
import app.db.RowMapper4;
import app.db.RowMapperFactory;
import app.db.SeriesLangRow;
import app.db.SeriesTagRows;
import app.db.SeriesWithoutYear;
import app.db.StatementBinder;
import app.db.StoredQuery;
import app.db.StreamAudioRows;
import app.db.StreamLangRow;
import app.db.StreamNames;
import app.db.TimedRefFactory;
import app.i18n.CommonUtilsKt;
import app.media3.MediaRepository;
import f7.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import p6.Unit;
import rating.NoticeLine;
import store.MediaStore;
import tmdb.TmdbKeys;

/**
 * Keeps no state besides the selector and the repository, so one instance can be invoked any
 * number of times.
 */
public final class SeriesQuery implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 6 each have their own case, and any other value, such as
     * 7 or -1, reaches the default series lookup.
     */
    public final int $r8$classId;
    /**
     * Repository from which every branch takes its store, job scope, prefs or cache store.
     */
    public final ChannelRepository this$0;

    public SeriesQuery(ChannelRepository channelRepository, int i) {
        this.$r8$classId = i;
        this.this$0 = channelRepository;
    }

    /**
     * The argument's type depends on the branch: a Long for 0 and 5, a KeyedEntry for 2, a
     * download list for 4, a key list for 6 and the default. For 1 and 3 it is an r2.e_2 that is
     * only checked for null through getClass and not used otherwise.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        ChannelRepository channelRepository = this.this$0;
        switch (i) {
            case 0:
                // Nothing waits for the task here; Unit is returned right after the DetailLoadTask
                // with first argument 1 is passed on with the job scope.
                long longValue = ((Long) obj).longValue();
                ga.c0_2.s(channelRepository.jobScope, null, null, new DetailLoadTask(1, longValue, channelRepository, null), 3);
                return Unit.INSTANCE;
            case 1:
                ((r2.e_2) obj).getClass();
                // Each pass below selects a full column set, then writes back row by row. Every
                // UPDATE text is followed by a C0 call carrying the same numeric identifier as
                // that statement, and the two must stay matched when a statement is changed.
                MediaStore mediaStore = channelRepository.store;
                c6.s_2 storeSession = mediaStore.queries;
                storeSession.getClass();
                TimedRefFactory streamNamesQuery = TimedRefFactory.FACTORY;
                String[] tables = {"stream"};
                t2.f_2 db = (t2.f_2) storeSession.i;
                RowMapperFactory mapper = new RowMapperFactory(17);
                // channel_key is recomputed from the stream name, and the row is written only when
                // the new key differs from the stored one, so streams whose key is already current
                // cause no write.
                r2.c_2 keyedQuery = new r2.c_2(-1037608375, tables, db, "streamNames", "SELECT id, name, channel_key FROM stream", mapper);
                for (StreamNames streamNames : (List<StreamNames>) keyedQuery.x0()) {
                    ca.n_2 regex = MediaKeys.keyPattern;
                    String name = streamNames.name;
                    String channelKey = MediaKeys.channelKey(name);
                    if (!channelKey.equals(streamNames.channelKey)) {
                        c6.s_2 storeSession2 = mediaStore.queries;
                        long id = streamNames.id;
                        storeSession2.getClass();
                        ((t2.f_2) storeSession2.i).b(-862023649, "UPDATE stream SET channel_key = ? WHERE id = ?", new StatementBinder(channelKey, id, 4));
                        storeSession2.C0(-862023649, new QueryDispatcher2(11));
                    }
                }
                c6.s_2 storeSession3 = mediaStore.queries;
                String[] tables2 = {"stream_group"};
                t2.f_2 db2 = (t2.f_2) storeSession3.i;
                RowMapper4 mapper2 = new RowMapper4(13);
                // Each distinct stream_group name that MediaKeys.adultFilter accepts marks every
                // stream in a group of that name as adult. The flag is only ever set to 1 here and
                // never reset, so an accepted name that later stops matching leaves earlier marks
                // in place.
                r2.c_2 keyedQuery2 = new r2.c_2(-270454517, tables2, db2, "allStreamGroupNames", "SELECT DISTINCT name FROM stream_group", mapper2);
                for (String groupName : (List<String>) keyedQuery2.x0()) {
                    ca.n_2 regex = MediaKeys.keyPattern;
                    if (MediaKeys.adultFilter.a(groupName)) {
                        c6.s_2 storeSession4 = mediaStore.queries;
                        storeSession4.getClass();
                        ((t2.f_2) storeSession4.i).b(1336355315, "UPDATE stream SET adult = 1 WHERE id IN (SELECT stream_id FROM stream_group WHERE name = ?)", new TagAction(groupName, 3));
                        storeSession4.C0(1336355315, new RowMapperFactory(4));
                    }
                }
                c6.s_2 storeSession5 = mediaStore.queries;
                storeSession5.getClass();
                LongStringsConstructor streamAudioRowsQuery = LongStringsConstructor.INSTANCE;
                String[] tables3 = {"stream"};
                t2.f_2 db3 = (t2.f_2) storeSession5.i;
                RowMapper4 mapper3 = new RowMapper4(25);
                // Only streams still at audio = 0 are examined. A stream becomes audio when either
                // its group title or its URL passes the StreamUrls checks, and rows already at 1
                // are not looked at again on later runs.
                r2.c_2 keyedQuery3 = new r2.c_2(263639376, tables3, db3, "streamAudioRows", "SELECT s.id, s.url, s.group_title FROM stream s WHERE s.audio = 0", mapper3);
                for (StreamAudioRows streamAudioRows : (List<StreamAudioRows>) keyedQuery3.x0()) {
                    ca.n_2 regex = StreamUrls.PREFIX_PATTERN;
                    if (StreamUrls.isAudioGroup(streamAudioRows.groupTitle) || StreamUrls.isAudioUrl(streamAudioRows.audioUrl)) {
                        c6.s_2 storeSession6 = mediaStore.queries;
                        long id = streamAudioRows.streamId;
                        ((t2.f_2) storeSession6.i).b(-651123661, "UPDATE stream SET audio = 1 WHERE id = ?", new IdStatementBinder(id, 15));
                        storeSession6.C0(-651123661, new QueryDispatcher3(9));
                    }
                }
                c6.s_2 storeSession7 = mediaStore.queries;
                String[] tables4 = {"movie"};
                t2.f_2 db4 = (t2.f_2) storeSession7.i;
                RowMapper4 mapper4 = new RowMapper4(16);
                // Same adult marking as for streams, but movies carry group_title directly, so the
                // update matches on that column instead of going through a group table.
                r2.c_2 keyedQuery4 = new r2.c_2(89232823, tables4, db4, "allMovieGroupNames", "SELECT DISTINCT group_title FROM movie", mapper4);
                for (String groupName : (List<String>) keyedQuery4.x0()) {
                    ca.n_2 regex = MediaKeys.keyPattern;
                    if (MediaKeys.adultFilter.a(groupName)) {
                        c6.s_2 storeSession8 = mediaStore.queries;
                        storeSession8.getClass();
                        ((t2.f_2) storeSession8.i).b(-1123105461, "UPDATE movie SET adult = 1 WHERE group_title = ?", new TagAction(groupName, 5));
                        storeSession8.C0(-1123105461, new RowMapperFactory(28));
                    }
                }
                c6.s_2 storeSession9 = mediaStore.queries;
                String[] tables5 = {"series"};
                t2.f_2 db5 = (t2.f_2) storeSession9.i;
                RowMapper4 mapper5 = new RowMapper4(21);
                // Series get the same group_title based adult marking as movies.
                r2.c_2 keyedQuery5 = new r2.c_2(37017410, tables5, db5, "allSeriesGroupNames", "SELECT DISTINCT group_title FROM series", mapper5);
                for (String groupName : (List<String>) keyedQuery5.x0()) {
                    ca.n_2 regex = MediaKeys.keyPattern;
                    if (MediaKeys.adultFilter.a(groupName)) {
                        c6.s_2 storeSession10 = mediaStore.queries;
                        storeSession10.getClass();
                        ((t2.f_2) storeSession10.i).b(1585106583, "UPDATE series SET adult = 1 WHERE group_title = ?", new TagAction(groupName, 2));
                        storeSession10.C0(1585106583, new RowMapper3(19));
                    }
                }
                c6.s_2 storeSession11 = mediaStore.queries;
                storeSession11.getClass();
                LongQuadFactory2 streamLangRowsQuery = LongQuadFactory2.INSTANCE;
                String[] tables6 = {"stream"};
                t2.f_2 db6 = (t2.f_2) storeSession11.i;
                RowMapper4 mapper6 = new RowMapper4(9);
                // Every stream row is rewritten, changed or not. The tag is detected from name and
                // group title, and lang comes from resolveLang, which combines that tag with the
                // row's own language and country columns.
                for (StreamLangRow streamLangRow : (List<StreamLangRow>) new r2.c_2(327479878, tables6, db6, "streamLangRows", "SELECT id, name, group_title, language, country FROM stream", mapper6).x0()) {
                    r6.f_2 languageTable = LanguageCodes.languageTable;
                    String tag = LanguageCodes.detectTag(streamLangRow.name, streamLangRow.groupTitle);
                    c6.s_2 storeSession12 = mediaStore.queries;
                    String lang = LanguageCodes.resolveLang(tag, streamLangRow.language, streamLangRow.country);
                    long id = streamLangRow.id;
                    storeSession12.getClass();
                    ((t2.f_2) storeSession12.i).b(672041457, "UPDATE stream SET tag = ?, lang = ? WHERE id = ?", new LongStringsBinder(0, id, tag, lang));
                    storeSession12.C0(672041457, new RowMapper3(8));
                }
                c6.s_2 storeSession13 = mediaStore.queries;
                storeSession13.getClass();
                RecordFactory2 movieLangRowsQuery = RecordFactory2.factory;
                String[] tables7 = {"movie"};
                t2.f_2 db7 = (t2.f_2) storeSession13.i;
                QueryDispatcher2 mapper7 = new QueryDispatcher2(2);
                // Unlike streams, a movie keeps its stored lang when no tag is detected and that
                // lang is non-empty. Otherwise lang is resolved from the tag and country, with
                // null passed for language. For example, tag null with stored lang "en" keeps
                // "en", while tag null with stored lang "" falls back to resolveLang.
                for (MovieLangRow movieLangRow : (List<MovieLangRow>) new r2.c_2(752566936, tables7, db7, "movieLangRows", "SELECT id, name, group_title, country, lang FROM movie", mapper7).x0()) {
                    r6.f_2 languageTable = LanguageCodes.languageTable;
                    String name = movieLangRow.name;
                    String currentLang = movieLangRow.lang;
                    String tag = LanguageCodes.detectTag(name, movieLangRow.groupTitle);
                    c6.s_2 storeSession14 = mediaStore.queries;
                    // currentLang.length() requires lang to be non-null in every selected row.
                    String lang = (tag == null && currentLang.length() > 0) ? currentLang : LanguageCodes.resolveLang(tag, null, movieLangRow.country);
                    long id = movieLangRow.id;
                    storeSession14.getClass();
                    ((t2.f_2) storeSession14.i).b(-2077581189, "UPDATE movie SET tag = ?, lang = ? WHERE id = ?", new LongStringsBinder(3, id, tag, lang));
                    storeSession14.C0(-2077581189, new QueryDispatcher2(22));
                }
                c6.s_2 storeSession15 = mediaStore.queries;
                storeSession15.getClass();
                LongQuadFactory seriesLangRowsQuery = LongQuadFactory.longQuadFactory;
                String[] tables8 = {"series"};
                t2.f_2 db8 = (t2.f_2) storeSession15.i;
                QueryDispatcher2 mapper8 = new QueryDispatcher2(5);
                // Series follow the movie rule: a stored non-empty lang survives when no tag is
                // found, and otherwise lang is resolved from tag and country.
                for (SeriesLangRow seriesLangRow : (List<SeriesLangRow>) new r2.c_2(-1205159363, tables8, db8, "seriesLangRows", "SELECT id, name, group_title, country, lang FROM series", mapper8).x0()) {
                    r6.f_2 languageTable = LanguageCodes.languageTable;
                    String name = seriesLangRow.name;
                    String currentLang = seriesLangRow.lang;
                    String tag = LanguageCodes.detectTag(name, seriesLangRow.groupTitle);
                    c6.s_2 storeSession16 = mediaStore.queries;
                    String lang = (tag == null && currentLang.length() > 0) ? currentLang : LanguageCodes.resolveLang(tag, null, seriesLangRow.country);
                    long id = seriesLangRow.id;
                    storeSession16.getClass();
                    ((t2.f_2) storeSession16.i).b(1389159784, "UPDATE series SET tag = ?, lang = ? WHERE id = ?", new LongStringsBinder(1, id, tag, lang));
                    storeSession16.C0(1389159784, new RowMapper3(17));
                }
                c6.s_2 storeSession17 = mediaStore.queries;
                storeSession17.getClass();
                IdLabelFactory movieNamesWithoutYearQuery = IdLabelFactory.INSTANCE;
                String[] tables9 = {"movie"};
                t2.f_2 db9 = (t2.f_2) storeSession17.i;
                QueryDispatcher2 mapper9 = new QueryDispatcher2(13);
                // Only movies whose year is NULL or the empty string are selected, and a row is
                // written only when extractYear returns a non-null year from the name. This pass
                // must stay before the tag passes, because their TMDB lookup key includes the
                // year.
                for (MovieWithoutYear movieWithoutYear : (List<MovieWithoutYear>) new r2.c_2(-115599421, tables9, db9, "moviesWithoutYear", "SELECT id, name FROM movie WHERE year IS NULL OR year = ''", mapper9).x0()) {
                    ca.n_2 regex = MediaKeys.keyPattern;
                    String year = MediaKeys.extractYear(movieWithoutYear.name);
                    if (year != null) {
                        c6.s_2 storeSession18 = mediaStore.queries;
                        long id = movieWithoutYear.id;
                        ((t2.f_2) storeSession18.i).b(-2077190454, "UPDATE movie SET year = ? WHERE id = ?", new StatementBinder(year, id, 6));
                        storeSession18.C0(-2077190454, new QueryDispatcher2(29));
                    }
                }
                c6.s_2 storeSession19 = mediaStore.queries;
                storeSession19.getClass();
                PairFactory2 seriesNamesWithoutYearQuery = PairFactory2.INSTANCE;
                String[] tables10 = {"series"};
                t2.f_2 db10 = (t2.f_2) storeSession19.i;
                QueryDispatcher3 mapper10 = new QueryDispatcher3(1);
                // The year backfill for series works the same way as for movies and also has to
                // run before the series tag pass reads year.
                for (SeriesWithoutYear seriesWithoutYear : (List<SeriesWithoutYear>) new r2.c_2(-1510541297, tables10, db10, "seriesWithoutYear", "SELECT id, name FROM series WHERE year IS NULL OR year = ''", mapper10).x0()) {
                    ca.n_2 regex = MediaKeys.keyPattern;
                    String year = MediaKeys.extractYear(seriesWithoutYear.name);
                    if (year != null) {
                        c6.s_2 storeSession20 = mediaStore.queries;
                        long id = seriesWithoutYear.id;
                        ((t2.f_2) storeSession20.i).b(1389550519, "UPDATE series SET year = ? WHERE id = ?", new StatementBinder(year, id, 2));
                        storeSession20.C0(1389550519, new RowMapper4(1));
                    }
                }
                // Indexes every stored TMDB match by its key so the two tag passes can look
                // matches up without a query per row. If two matches share a key, the later one in
                // the list replaces the earlier one.
                List tmdbMatchList = mediaStore.queries.allTmdbMatches().x0();
                Iterable iterable = tmdbMatchList;
                iterable.getClass();
                // The capacity worked out from the list size is raised to at least 16, so even an
                // empty match list gets a 16-slot map.
                int capacity = q6.b0_2.P(q6.o_2.g0(iterable, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap tmdbMatches = new LinkedHashMap(capacity);
                for (Object row : iterable) {
                    tmdbMatches.put(((AllTmdbMatches) row).key, row);
                }
                c6.s_2 storeSession21 = mediaStore.queries;
                storeSession21.getClass();
                RowFactory movieTagRowsQuery = RowFactory.INSTANCE;
                String[] tables11 = {"movie"};
                t2.f_2 db11 = (t2.f_2) storeSession21.i;
                QueryDispatcher3 mapper11 = new QueryDispatcher3(11);
                // For each movie, genres are first merged from group title and genre. Only when
                // that merge is empty are the TMDB match's genres used, and "" is used when there
                // is no match or it has no genres. For example, an empty merge with match genres
                // "Drama" gives "Drama". Provider depends on the group title alone, and subgenres
                // on the final genres plus the match's tvGenres.
                for (MovieTag movieTag : (List<MovieTag>) new r2.c_2(605519042, tables11, db11, "movieTagRows", "SELECT id, name, year, tmdb_id, group_title, genre, genres, provider, subgenres FROM movie", mapper11).x0()) {
                    String name = movieTag.name;
                    String groupTitle = movieTag.groupTitle;
                    String year = movieTag.year;
                    String tmdbId = movieTag.tmdbId;
                    Object tmdbGenres = TmdbRepository.movieGenres;
                    // The lookup key is built from media type, name, year and tmdb_id, so a movie
                    // whose year was just filled in above can now match an entry it would have
                    // missed before.
                    AllTmdbMatches match = (AllTmdbMatches) tmdbMatches.get(TmdbKeys.matchKey(MediaType.MOVIE, name, year, tmdbId));
                    List genreList = GenreCatalog.genres;
                    String genres = GenreCatalog.mergeGenres(new String[]{groupTitle, movieTag.genre});
                    if (genres.length() == 0) {
                        genres = match != null ? match.genres : null;
                        if (genres == null) {
                            genres = "";
                        }
                    }
                    String provider = GenreCatalog.providerOf(groupTitle);
                    String subgenres = GenreCatalog.subgenresOf(genres, match != null ? match.tvGenres : null);
                    // A row is written only when at least one of the three computed values differs
                    // from the stored one. genres and subgenres are compared with equals on the
                    // computed strings, while provider uses Intrinsics.areEqual, which also
                    // accepts null on either side.
                    if (!genres.equals(movieTag.genres) || !Intrinsics.areEqual(provider, movieTag.provider) || !subgenres.equals(movieTag.subgenres)) {
                        c6.s_2 storeSession22 = mediaStore.queries;
                        long id = movieTag.id;
                        storeSession22.getClass();
                        ((t2.f_2) storeSession22.i).b(-2077343066, "UPDATE movie SET genres = ?, provider = ?, subgenres = ? WHERE id = ?", new KeyedValueBinder(genres, provider, subgenres, id, 2));
                        storeSession22.C0(-2077343066, new QueryDispatcher3(25));
                    }
                }
                c6.s_2 storeSession23 = mediaStore.queries;
                storeSession23.getClass();
                Row9Factory seriesTagRowsQuery = Row9Factory.instance;
                String[] tables12 = {"series"};
                t2.f_2 db12 = (t2.f_2) storeSession23.i;
                RowMapperFactory mapper12 = new RowMapperFactory(27);
                // The series tag pass mirrors the movie one, with MediaType.SERIES in the lookup
                // key so that series and movies with equal name and year find different matches.
                for (SeriesTagRows seriesTagRows : (List<SeriesTagRows>) new r2.c_2(819461245, tables12, db12, "seriesTagRows", "SELECT id, name, year, tmdb_id, group_title, genre, genres, provider, subgenres FROM series", mapper12).x0()) {
                    String name = seriesTagRows.name;
                    String groupTitle = seriesTagRows.groupTitle;
                    String year = seriesTagRows.year;
                    String tmdbId = seriesTagRows.tmdbId;
                    Object tmdbGenres = TmdbRepository.movieGenres;
                    AllTmdbMatches match = (AllTmdbMatches) tmdbMatches.get(TmdbKeys.matchKey(MediaType.SERIES, name, year, tmdbId));
                    List genreList = GenreCatalog.genres;
                    String genres = GenreCatalog.mergeGenres(new String[]{groupTitle, seriesTagRows.genre});
                    if (genres.length() == 0) {
                        genres = match != null ? match.genres : null;
                        if (genres == null) {
                            genres = "";
                        }
                    }
                    String provider = GenreCatalog.providerOf(groupTitle);
                    String subgenres = GenreCatalog.subgenresOf(genres, match != null ? match.tvGenres : null);
                    // As for movies, only changed genres, provider or subgenres cause a write.
                    if (!genres.equals(seriesTagRows.genres) || !Intrinsics.areEqual(provider, seriesTagRows.provider) || !subgenres.equals(seriesTagRows.subgenres)) {
                        c6.s_2 storeSession24 = mediaStore.queries;
                        long id = seriesTagRows.id;
                        storeSession24.getClass();
                        ((t2.f_2) storeSession24.i).b(1389397907, "UPDATE series SET genres = ?, provider = ?, subgenres = ? WHERE id = ?", new KeyedValueBinder(genres, provider, subgenres, id, 0));
                        storeSession24.C0(1389397907, new RowMapper3(29));
                    }
                }
                // The names.rules setting is stored as "9" only after every pass above has
                // finished, so a run that throws partway through leaves the setting unwritten.
                mediaStore.queries.putSetting("names.rules", "9");
                return Unit.INSTANCE;
            case 2:
                KeyedEntry keyedEntry = (KeyedEntry) obj;
                keyedEntry.getClass();
                return channelRepository.indexOfKey(keyedEntry.key);
            case 3:
                ((r2.e_2) obj).getClass();
                // For each source, rows filed under both its id and the negated id are removed
                // from nine per-source tables, and only then is the source row deleted. For
                // example, source 5 clears content under 5 and -5 before "DELETE FROM source"
                // removes row 5.
                MediaStore mediaStore2 = channelRepository.store;
                AppQueries appQueries = mediaStore2.queries;
                List sourceList = appQueries.allSources().x0();
                Iterator it = sourceList.iterator();
                while (it.hasNext()) {
                    long sourceId = ((AllSources) it.next()).id;
                    // The two-element list holds sourceId and -sourceId, in that order. A source
                    // with id 0 therefore runs the nine deletes twice for the same value.
                    for (Long scopedSource : (List<Long>) q6.n_2.a0(new Long[]{Long.valueOf(sourceId), Long.valueOf(-sourceId)})) {
                        long scopedId = scopedSource.longValue();
                        // Stream groups are deleted before streams, episodes before series,
                        // podcast episodes before podcasts and programmes before EPG channels.
                        // Keep this order if the list is extended.
                        mediaStore2.queries.deleteStreamGroupsBySource(scopedId);
                        mediaStore2.queries.deleteStreamsBySource(scopedId);
                        mediaStore2.queries.deleteMoviesBySource(scopedId);
                        mediaStore2.queries.deleteEpisodesBySource(scopedId);
                        mediaStore2.queries.deleteSeriesBySource(scopedId);
                        mediaStore2.queries.deletePodcastEpisodesBySource(scopedId);
                        mediaStore2.queries.deletePodcastsBySource(scopedId);
                        mediaStore2.queries.deleteProgrammesBySource(scopedId);
                        mediaStore2.queries.deleteEpgChannelsBySource(scopedId);
                    }
                    c6.s_2 storeSession25 = mediaStore2.queries;
                    ((t2.f_2) storeSession25.i).b(-1273893083, "DELETE FROM source WHERE id = ?", new IdStatementBinder(sourceId, 13));
                    storeSession25.C0(-1273893083, new QueryDispatcher2(26));
                }
                return Unit.INSTANCE;
            case 4:
                // Groups downloads by source before building notices. The LinkedHashMap keeps
                // sources in the order they are first seen and keeps each source's downloads in
                // input order.
                Iterable<Download> downloads = (List) obj;
                downloads.getClass();
                LinkedHashMap downloadsBySource = new LinkedHashMap();
                for (Download download : downloads) {
                    AppQueries appQueries2 = channelRepository.store.queries;
                    long downloadId = download.id;
                    appQueries2.getClass();
                    QueryDispatcher3 mapper13 = new QueryDispatcher3(20);
                    // The source stored for the download id is looked up. When that lookup returns
                    // null, the preference's active source id is used instead, so every download
                    // ends up under some source.
                    Long storedSourceId = (Long) new StoredQuery(appQueries2, downloadId, mapper13, 4).z0();
                    long sourceKey = storedSourceId != null ? storedSourceId.longValue() : channelRepository.prefs.activeSourceId();
                    Object group = downloadsBySource.get(Long.valueOf(sourceKey));
                    if (group == null) {
                        group = new ArrayList();
                        downloadsBySource.put(Long.valueOf(sourceKey), group);
                    }
                    ((List) group).add(download);
                }
                for (Map.Entry entry : (Set<Map.Entry>) downloadsBySource.entrySet()) {
                    long noticeSourceId = ((Number) entry.getKey()).longValue();
                    List<Download> sourceDownloads = (List) entry.getValue();
                    MediaRepository mediaRepository = channelRepository.cacheStore;
                    // Builds one notice line per download of this source, in the same order as the
                    // downloads.
                    ArrayList lines = new ArrayList(q6.o_2.g0(sourceDownloads, 10));
                    for (Download download2 : sourceDownloads) {
                        Integer season = download2.season;
                        Integer number = download2.number;
                        // An episode label is built only when both season and number are non-null.
                        // Each value is passed as a string with width 2 and fill character '0'. A
                        // download missing either part gets no episode segment.
                        String episode = (season == null || number == null) ? null : "S" + ca.p_2.Z0(String.valueOf(season.intValue()), 2, '0') + "E" + ca.p_2.Z0(String.valueOf(number.intValue()), 2, '0');
                        String seriesName = download2.seriesName;
                        String title = download2.title;
                        // The title is left out when it only repeats the series name.
                        if (title.equals(seriesName)) {
                            title = null;
                        }
                        // The series name, the episode label and the possibly nulled title make up
                        // the line, with " – " passed as the separator.
                        String lineText = q6.m_2.y0(q6.j.c0(new String[]{seriesName, episode, title}), " – ", null, null, null, 62);
                        // Only the DONE state counts as done. Done lines show the formatted byte
                        // size; all others show the stored error, or the translated fallback
                        // string when no error is stored.
                        boolean done = download2.state == CachedResult.DONE;
                        String detail;
                        if (done) {
                            detail = ChannelRepository.formatSize(download2.bytes);
                        } else {
                            detail = download2.error;
                            if (detail == null) {
                                detail = CommonUtilsKt.translate("fehlgeschlagen");
                            }
                        }
                        lines.add(new NoticeLine(lineText, detail, done));
                    }
                    // Pushes one "download" notice per source, holding only that source's lines,
                    // so downloads from different sources never share a notice.
                    mediaRepository.pushNoticeUpdate("download", lines, noticeSourceId);
                }
                return Unit.INSTANCE;
            case 5:
                long longValue2 = ((Long) obj).longValue();
                // Same as branch 0, except the DetailLoadTask gets 0 as its first argument.
                ga.c0_2.s(channelRepository.jobScope, null, null, new DetailLoadTask(0, longValue2, channelRepository, null), 3);
                return Unit.INSTANCE;
            case 6:
                // Loads the movies for the given keys, turning each row into a Movie through
                // toMovie, and returns them in a map keyed by Movie.key. Keys with no stored movie
                // are missing from the map, and movies sharing a key keep the last one read.
                List<String> movieKeys = (List) obj;
                AppQueries appQueries3 = channelRepository.store.queries;
                QueryInvoker queryInvoker = new QueryInvoker(14, channelRepository, ChannelRepository.class, "toMovie", "toMovie(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;)Lcom/talnotia/media/zap/core/Movie;", 0, 0, 6);
                appQueries3.getClass();
                movieKeys.getClass();
                CallBinder callBinder = new CallBinder(queryInvoker, 9);
                List movieList = new ByKeysQuery(appQueries3, movieKeys, callBinder).x0();
                // As with the TMDB map, the capacity has a floor of 16, so a short or empty result
                // still gets a 16-slot map.
                int capacity2 = q6.b0_2.P(q6.o_2.g0(movieList, 10));
                if (capacity2 < 16) {
                    capacity2 = 16;
                }
                LinkedHashMap moviesByKey = new LinkedHashMap(capacity2);
                Iterator it2 = movieList.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    moviesByKey.put(((Movie) next).key, next);
                }
                return moviesByKey;
            default:
                // Default branch for any selector outside 0 to 6. It maps series rows through
                // toSeries and returns them keyed by SeriesInfo.key, with the same rules as the
                // movie branch for missing and repeated keys.
                List<String> seriesKeys = (List) obj;
                AppQueries appQueries4 = channelRepository.store.queries;
                List seriesList = appQueries4.queryByKeys(seriesKeys, new ToChannelReference(10, channelRepository, ChannelRepository.class, "toSeries", "toSeries(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)Lcom/talnotia/media/zap/core/Series;", 0, 0, 8)).x0();
                int capacity3 = q6.b0_2.P(q6.o_2.g0(seriesList, 10));
                if (capacity3 < 16) {
                    capacity3 = 16;
                }
                LinkedHashMap seriesByKey = new LinkedHashMap(capacity3);
                Iterator it3 = seriesList.iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    seriesByKey.put(((SeriesInfo) next).key, next);
                }
                return seriesByKey;
        }
    }
}
