/*
 * Transaction body that stores a match result for a group of catalog item ids. When $showUpdate is
 * null, it inserts a match row and then writes the title and description onto each movie or series
 * id in the holder. Otherwise it only fills that record's keywords and tvGenres while they are
 * still null. The count of items given a title is passed back through the shared $tmdbResult
 * reference.
 */
package app.media2;

import app.data.AppDatabase;
import app.db.AllTmdbMatches;
import app.db.AppQueries;
import app.db.queries.Input;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ShowSaveAction implements Function1 {
    public final String $description;
    public final Holder $fetchParams;
    public final boolean $isMovie;
    public final String $localizedTitle;
    public final String $originalTitle;
    public final AllTmdbMatches $showUpdate;
    public final String $title;
    public final Ref.IntRef $tmdbResult;
    public final Answer $nextPage;
    public final CatalogSyncer this$0;

    public ShowSaveAction(AllTmdbMatches allTmdbMatches, CatalogSyncer catalogSyncer, Holder fetchParams, Answer nextPage, String title, String description, String originalTitle, String localizedTitle, Ref.IntRef tmdbResult, boolean isMovie) {
        this.$showUpdate = allTmdbMatches;
        this.this$0 = catalogSyncer;
        this.$fetchParams = fetchParams;
        this.$nextPage = nextPage;
        this.$title = title;
        this.$description = description;
        this.$originalTitle = originalTitle;
        this.$localizedTitle = localizedTitle;
        this.$tmdbResult = tmdbResult;
        this.$isMovie = isMovie;
    }

    @Override
    public final Object invoke(Object $this$transaction) {
        CatalogSyncer catalogSyncer = this.this$0;
        AppDatabase database = (AppDatabase) catalogSyncer.host;
        Holder holder = this.$fetchParams;
        StreamSource source = holder.second;
        ((Input) $this$transaction).getClass();
        AllTmdbMatches allTmdbMatches = this.$showUpdate;
        String originalTitle = this.$originalTitle;
        String localizedTitle = this.$localizedTitle;
        if (allTmdbMatches == null) {
            AppQueries queries = database.queries;
            MediaType mediaType = holder.first;
            ArrayList items = holder.items;
            String provider = source.id;
            Integer count = this.$nextPage.count;
            Long countValue = null;
            // countValue is the page count widened to long and kept only for movies. For example,
            // count 5 gives 5L when $isMovie is true and null otherwise, and a null count also
            // gives null.
            if (count != null) {
                if (!this.$isMovie) {
                    count = null;
                }
                if (count != null) {
                    countValue = (long) count.intValue();
                }
            }
            // The lookup function runs once per invocation, and its numeric result is stored with
            // the match row.
            long lookupValue = ((Number) ((Function0) catalogSyncer.lookup).invoke()).longValue();
            String title = this.$title;
            String description = this.$description;
            queries.insertTmdbMatch(provider, countValue, title, description, lookupValue, originalTitle, localizedTitle);
            for (Number number : (ArrayList<Number>) items) {
                long id = number.longValue();
                // A non-empty title is written to every item: as a movie match when the type is
                // MOVIE, and as a series match for any other type.
                if (title.length() > 0) {
                    if (mediaType == MediaType.MOVIE) {
                        database.queries.updateMovieMatch(id, title, description);
                        continue;
                    }
                    database.queries.updateSeriesMatch(id, title, description);
                    continue;
                }
                // With an empty title only series are updated, and only their description when it
                // is non-null. Movies are left unchanged.
                if (description != null && mediaType == MediaType.SERIES) {
                    database.queries.updateSeriesDescription(id, description);
                }
            }
            if (title.length() > 0) {
                // The count is set only when titles were written, so an empty title leaves the
                // caller's IntRef at its earlier value.
                this.$tmdbResult.element = items.size();
            }
        } else {
            // For an existing record each column is filled only while still null, using
            // originalTitle for keywords and localizedTitle for tv genres, keyed by the source id.
            if (allTmdbMatches.keywords == null) {
                database.queries.setTmdbKeywords(originalTitle, source.id);
            }
            if (allTmdbMatches.tvGenres == null) {
                database.queries.setTmdbTvGenres(localizedTitle, source.id);
            }
        }
        return Unit.INSTANCE;
    }
}
