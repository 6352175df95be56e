/*
 * Runs one of three repository jobs as a single-argument suspend function, chosen by the
 * constructor that built it. Variant 0 resolves a type and key to a RatingTarget, variant 1 stores
 * or clears a yes/no rating, and variant 2 starts downloading a Stream. invoke builds a fresh copy
 * through create and runs its invokeSuspend at once; no body suspends, so each call finishes in
 * one pass. Variant 0 returns the looked-up target, or null for an unknown type or missing data,
 * while variants 1 and 2 return Unit.
 */
package app.media2;

import app.data.AppDatabase;
import app.db.ChannelByKey;
import app.db.LongLongStringsFactory;
import app.db.ProgrammesBetween;
import app.db.StreamRecordFactory;
import app.recording.DownloadManager;
import app.media3.MediaRepository;
import rating.RatingTarget;
import app.sync.BackupTask;
import app.trace.TraceArg;
import app.trace.TraceKind;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import platform.Tracker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MediaLookupAction extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Set to 0, 1 or 2 by the constructor overload. Every switch in this class branches on it, and
     * 2 goes to each switch's default branch.
     */
    public final int variant;
    public final ChannelRepository repository;
    public final String type;
    /**
     * Holds the variant's own argument: an Integer season for 0, a Boolean rating for 1 and a
     * Stream for 2. It is cast back to that type where used, so it must match the variant.
     */
    public final Object extra;
    public final String key;
    
    public MediaLookupAction(final String type, final ChannelRepository repository, final String key, final Integer season, final Continuation continuation) {
        super(1, continuation);
        this.variant = 0;
        this.type = type;
        this.repository = repository;
        this.key = key;
        this.extra = season;
    }
    
    public MediaLookupAction(final ChannelRepository repository, final String type, final String key, final Boolean value, final Continuation continuation) {
        super(1, continuation);
        this.variant = 1;
        this.repository = repository;
        this.type = type;
        this.key = key;
        this.extra = value;
    }
    
    public MediaLookupAction(final ChannelRepository repository, final String type, final Stream stream, final String key, final Continuation continuation) {
        super(1, continuation);
        this.variant = 2;
        this.repository = repository;
        this.type = type;
        this.extra = stream;
        this.key = key;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Continuation continuation = (Continuation)o;
        switch (this.variant) {
            case 0: {
                // Only variant 0 hands back the result of invokeSuspend; the other two return Unit
                // themselves.
                return ((MediaLookupAction)this.create(continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                final MediaLookupAction mediaLookupAction = (MediaLookupAction)this.create(continuation);
                final Unit unit = Unit.INSTANCE;
                mediaLookupAction.invokeSuspend(unit);
                return unit;
            }
            default: {
                final MediaLookupAction mediaLookupAction2 = (MediaLookupAction)this.create(continuation);
                final Unit unit2 = Unit.INSTANCE;
                mediaLookupAction2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }
    
    @Override
    public final Continuation create(final Continuation continuation) {
        switch (this.variant) {
            case 0: {
                final Integer season = (Integer)this.extra;
                return new MediaLookupAction(this.type, this.repository, this.key, season, continuation);
            }
            case 1: {
                final Boolean value = (Boolean)this.extra;
                return new MediaLookupAction(this.repository, this.type, this.key, value, continuation);
            }
            default: {
                final Stream stream = (Stream)this.extra;
                final String key = this.key;
                return new MediaLookupAction(this.repository, this.type, stream, key, continuation);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.variant) {
            case 0: {
                final ChannelRepository repository = this.repository;
                final String key = this.key;
                // Rethrows if the value passed in is a failed Result.
                ResultKt.throwOnFailure(o);
                final String type = this.type;
                // Stays null when the type matches none of the branches below; type strings are
                // matched exactly.
                RatingTarget stream = null;
                if (type.equals("station")) {
                    stream = repository.cacheStore.buildStation(key);
                }
                else if (type.equals("episode")) {
                    stream = repository.cacheStore.buildClip(key);
                }
                else if (type.equals("programme")) {
                    // key has the form "<channel>@<start>"
                    final Number start = StringsKt.toLongOrNull(StringsKt.substringAfterLast(key, '@', key));
                    if (start != null) {
                        final long longValue = start.longValue();
                        final MediaRepository cacheStore = repository.cacheStore;
                        final String channelKey = StringsKt.substringBeforeLast(key, '@', key);
                        final AppDatabase database = (AppDatabase)cacheStore.database;
                        final ChannelByKey channel = (ChannelByKey)database.queries.queryByKeyWith(channelKey, StreamRecordFactory.INSTANCE).z0();
                        // An unknown channel yields null without querying programmes.
                        if (channel != null) {
                            // The query asks for programmes from start to start + 1, and the loop
                            // still keeps only the first one whose start equals the key's exactly.
                            final Iterator iterator = database.queries.queryByKeyRange(channelKey, longValue, longValue + 1L, LongLongStringsFactory.INSTANCE).x0().iterator();
                            ProgrammesBetween programme = null;
                            while (iterator.hasNext()) {
                                final ProgrammesBetween next = (ProgrammesBetween)iterator.next();
                                if (next.start == longValue) {
                                    programme = next;
                                    break;
                                }
                            }
                            // A channel with no programme starting exactly then yields null.
                            if (programme != null) {
                                stream = cacheStore.toPlayItem(programme.title, programme.description, channel.name, channel.logo, programme.category);
                            }
                        }
                    }
                }
                else if (type.equals("season")) {
                    final Integer season = (Integer)this.extra;
                    // A season type without a season number yields null.
                    if (season != null) {
                        final int intValue = season.intValue();
                        stream = repository.cacheStore.buildSeason(key, intValue);
                    }
                }
                else if (type.equals("series")) {
                    stream = repository.cacheStore.buildShow(key);
                }
                else if (type.equals("podcast")) {
                    stream = repository.cacheStore.buildPodcast(key);
                }
                else if (type.equals("podcast_episode")) {
                    stream = repository.cacheStore.buildEpisode(key);
                }
                else if (type.equals("live")) {
                    final MediaRepository cacheStore = repository.cacheStore;
                    final AppDatabase database = (AppDatabase)cacheStore.database;
                    final ChannelByKey channel = (ChannelByKey)database.queries.queryByKeyWith(key, StreamRecordFactory.INSTANCE).z0();
                    if (channel != null) {
                        // The current time comes from the cache store's provider function, so the
                        // window below is measured from it.
                        final long now = ((Number)((Function0)cacheStore.provider).invoke()).longValue();
                        // programmes of the last three hours
                        final List list = database.queries.queryByKeyRange(key, now - 10800000L, now + 1L, LongLongStringsFactory.INSTANCE).x0();
                        ProgrammesBetween current = null;
                        // Scanning from the list's end picks the last listed programme with start
                        // <= now < end.
                        final ListIterator iterator = list.listIterator(list.size());
                        while (iterator.hasPrevious()) {
                            final ProgrammesBetween previous = (ProgrammesBetween)iterator.previous();
                            if (previous.start <= now && previous.end > now) {
                                current = previous;
                                break;
                            }
                        }
                        final RatingTarget currentItem;
                        if (current != null) {
                            currentItem = cacheStore.toPlayItem(current.title, current.description, channel.name, channel.logo, current.category);
                        }
                        else {
                            currentItem = null;
                        }
                        stream = currentItem;
                        // fall back to the latest finished programme when the running one can't be rated
                        if (currentItem == null || !currentItem.canRate) {
                            ProgrammesBetween ended = null;
                            final ListIterator iterator2 = list.listIterator(list.size());
                            while (iterator2.hasPrevious()) {
                                final ProgrammesBetween previous = (ProgrammesBetween)iterator2.previous();
                                // The latest listed entry that ended at or before now counts as
                                // finished.
                                if (previous.end <= now) {
                                    ended = previous;
                                    break;
                                }
                            }
                            final RatingTarget endedItem;
                            if (ended != null) {
                                endedItem = cacheStore.toPlayItem(ended.title, ended.description, channel.name, channel.logo, ended.category);
                            }
                            else {
                                endedItem = null;
                            }
                            // The finished programme replaces the running one only when it can be
                            // rated. If both are unratable, the running one is kept, and with no
                            // running one the finished one is used even when it is unratable or
                            // null. For example, a running unratable item and a finished ratable
                            // one return the finished one.
                            if (endedItem != null && endedItem.canRate) {
                                stream = endedItem;
                            }
                            else if (currentItem == null) {
                                stream = endedItem;
                            }
                        }
                    }
                }
                else if (type.equals("movie")) {
                    stream = repository.cacheStore.buildMovie(key);
                }
                return stream;
            }
            case 1: {
                final Boolean value = (Boolean)this.extra;
                ResultKt.throwOnFailure(o);
                final ChannelRepository repository = this.repository;
                final String type = this.type;
                final String key = this.key;
                String ratingKey;
                // The type picks a key prefix: movie "42" becomes "m:42", and any type other than
                // series, movie or channel gets "g:".
                if (type.equals("series")) {
                    ratingKey = "s:".concat(key);
                }
                else if (type.equals("movie")) {
                    ratingKey = "m:".concat(key);
                }
                else if (type.equals("channel")) {
                    ratingKey = "c:".concat(key);
                }
                else {
                    ratingKey = "g:".concat(key);
                }
                final AppDatabase store = repository.store;
                // A null rating removes the row, true stores 1 and false stores 0.
                if (value == null) {
                    store.queries.removeRating(ratingKey);
                }
                else {
                    long n;
                    if (value) {
                        n = 1L;
                    }
                    else {
                        n = 0L;
                    }
                    store.queries.setRating(n, ratingKey);
                }
                // reset runs after either write, including a removal.
                repository.reset();
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(o);
                final DownloadManager downloads = this.repository.favouritesRepo;
                final String type = this.type;
                final Stream stream = (Stream)this.extra;
                final String url = stream.url;
                final String title = stream.name;
                // A missing stream name falls back to a fixed default title, and no artwork is
                // passed.
                final String name = (title == null) ? "Zap" : title;
                final String artwork = null;
                // Trailing slashes are stripped, e.g. "show/ep1//" becomes "show/ep1".
                final String fileName = StringsKt.trimEnd(this.key, '/');
                // Any running download is stopped before the new one's kind and file name are
                // stored.
                downloads.stopCurrent();
                // A START event for the file name is logged before the download is launched.
                Tracker.log(TraceKind.START, TraceArg.of(fileName));
                // kind and fileName are set together under the manager's lock, so holders of that
                // lock see a matching pair.
                synchronized (downloads.lock) {
                    downloads.kind = type;
                    downloads.fileName = fileName;
                }
                // The new job replaces the stored one, and the stream's url and the chosen title
                // are handed to StreamDownloadTask.
                downloads.job = BuildersKt.launch(downloads.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StreamDownloadTask(downloads, url, name, artwork, null));
                return Unit.INSTANCE;
            }
        }
    }
}
