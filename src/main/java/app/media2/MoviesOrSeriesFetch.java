/*
 * Suspendable one-argument lambda that loads a cached list of movies ($type 0) or series (any
 * other $type) for a country, language and id list. It then passes that list to
 * ChannelRepository.searchChannels with the filter, TTL and offset. invoke builds a fresh copy
 * through create, bound to the given continuation, and runs invokeSuspend on it, so each call
 * works on its own instance holding the same captured values. The two branches differ only in the
 * cache-key prefix, the MediaListProvider mode and the SeriesQuery mode.
 */
package app.media2;

import app.collections.CollectionExtensions;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class MoviesOrSeriesFetch extends SuspendLambda implements Function1 {
    public final String $country;
    public final String $filter;
    public final List $ids;
    public final String $language;
    public final long $offset;
    public final long $ttlMillis;
    public final int $type;
    public final ChannelRepository this$0;

    public MoviesOrSeriesFetch(ChannelRepository repository, String country, String language, List ids, long ttlMillis, String filter, long offset, Continuation continuation, int type) {
        super(1, continuation);
        this.$type = type;
        this.this$0 = repository;
        this.$country = country;
        this.$language = language;
        this.$ids = ids;
        this.$ttlMillis = ttlMillis;
        this.$filter = filter;
        this.$offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        switch (this.$type) {
            case 0:
                return ((MoviesOrSeriesFetch) create(continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MoviesOrSeriesFetch) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.$type) {
            case 0:
                return new MoviesOrSeriesFetch(this.this$0, this.$country, this.$language, this.$ids, this.$ttlMillis, this.$filter, this.$offset, continuation, 0);
            default:
                // Any non-zero $type is copied as 1, which runs the same series branch as before.
                return new MoviesOrSeriesFetch(this.this$0, this.$country, this.$language, this.$ids, this.$ttlMillis, this.$filter, this.$offset, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$type) {
            case 0:
                // Rethrows if the value passed in is a failure result. A successful value carries
                // nothing this lambda uses.
                ResultKt.throwOnFailure(obj);
                List list = this.$ids;
                List idList = CollectionExtensions.toList(list);
                String country = this.$country;
                String language = this.$language;
                StringBuilder sb = new StringBuilder();
                sb.append("movies|");
                sb.append(country);
                sb.append('|');
                sb.append(language);
                sb.append('|');
                // The cache key joins the prefix, country, language and the copied id list's
                // string form with '|'. A list's text follows element order, so the same ids in
                // another order give a separate cache entry. MediaListProvider receives the
                // original list, not the copy.
                List movies = ChannelRepository.loadCached(this.this$0, sb.append(idList).toString(), this.$ttlMillis, new MediaListProvider(list, this.this$0, country, language, 0));
                return ChannelRepository.searchChannels(this.this$0, movies, this.$filter, this.$ttlMillis, this.$offset, new SeriesQuery(this.this$0, 6));
            default:
                ResultKt.throwOnFailure(obj);
                List list2 = this.$ids;
                List idList2 = CollectionExtensions.toList(list2);
                String country2 = this.$country;
                String language2 = this.$language;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("series|");
                sb2.append(country2);
                sb2.append('|');
                sb2.append(language2);
                sb2.append('|');
                // The series branch mirrors the movie branch, with the series| prefix, provider
                // mode 1 and SeriesQuery mode 7.
                List shows = ChannelRepository.loadCached(this.this$0, sb2.append(idList2).toString(), this.$ttlMillis, new MediaListProvider(list2, this.this$0, country2, language2, 1));
                return ChannelRepository.searchChannels(this.this$0, shows, this.$filter, this.$ttlMillis, this.$offset, new SeriesQuery(this.this$0, 7));
        }
    }
}
