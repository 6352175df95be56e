/*
 * Packs three one-argument actions into one Function1, chosen by the variant field, with up to
 * four captured values held in p0 to p3 and cast back inside invoke. Variant 0 replays stored sync
 * items in SortComparator order, applies each syncable one through SyncEngine, and saves it again
 * with a zero third argument when it is applied. Variant 1 recomputes the filtered subgenres of
 * each title and writes them to the movie or series table only when they differ. Any other variant
 * reads from a BufferedSource channel into the buffer passed to invoke and stores the byte count
 * in a shared IntRef.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;
import app.db.RowDecoder;
import app.db.StatementBinder;
import app.db.SyncItem;
import app.db2.SqlDatabase;
import app.db.AppQueries;
import io.ktor.client.plugins.HttpTimeoutKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import app.media2.CatalogSyncer;
import app.media2.GenreCatalog;
import app.media2.GenreTitle;
import app.media2.MediaType;
import okio.BufferedSource;
import app.data.AppDatabase;
import app.sync.SortComparator;
import io.ktor.client.request.HttpRequestData;

import io.ktor.utils.io.WriterScope;

import java.io.IOException;
import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.List;

public final class SyncBatchAction implements Function1 {
    public final int variant;
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;

    /**
     * Sets variant 2, so invoke takes its default read branch; p0 to p3 hold the count cell, the
     * source, the request data and the coroutine context, in that order.
     */
    public SyncBatchAction(Ref.IntRef channelState, BufferedSource source, WriterScope byteChannel, HttpRequestData zapHandler, CoroutineContext context) {
        this.variant = 2;
        this.p0 = channelState;
        this.p1 = source;
        this.p2 = zapHandler;
        this.p3 = context;
    }

    /**
     * The caller picks the variant here, and the argument order must match the casts invoke
     * applies for that variant, or a ClassCastException follows when it is invoked.
     */
    public SyncBatchAction(List list, Object obj, Serializable serializable, Object obj2, int i) {
        this.variant = i;
        this.p0 = list;
        this.p1 = obj;
        this.p2 = serializable;
        this.p3 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int read;
        switch (this.variant) {
            case 0:
                List list = (List) this.p0;
                final SyncEngine syncEngine = (SyncEngine) this.p1;
                ArrayList arrayList = (ArrayList) this.p2;
                ArrayList arrayList2 = (ArrayList) this.p3;
                // Items are visited in SortComparator order for this engine, and both ArrayLists
                // are passed to every applyItem call as shared collections.
                for (SyncItem syncItem : (List<SyncItem>) CollectionsKt.sortedWith(list, new SortComparator(syncEngine))) {
                    WireItem wireItem = new WireItem(syncItem.stamp, syncItem.scope, syncItem.key, syncItem.value, syncItem.origin);
                    // Short-circuit: applyItem runs only for syncable items, and the row is saved
                    // again only when applyItem returns true.
                    if (syncEngine.isSyncable(wireItem.section, wireItem.key) && syncEngine.applyItem(wireItem, arrayList, arrayList2)) {
                        syncEngine.db().saveSyncItem(syncItem.stamp, syncItem.seq, 0L, syncItem.scope, syncItem.key, syncItem.value, syncItem.origin);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                List<GenreTitle> list2 = (List) this.p0;
                Ref.ObjectRef closeableHolder = (Ref.ObjectRef) this.p1;
                MediaType mediaType = (MediaType) this.p2;
                CatalogSyncer catalogSyncer = (CatalogSyncer) this.p3;
                for (GenreTitle genreTitle : list2) {
                    List knownGenres = GenreCatalog.genres;
                    long j = genreTitle.id;
                    // The current closeableHolder.element is read for each title and passed as the
                    // second argument of filterSubgenres.
                    String filterSubgenres = GenreCatalog.filterSubgenres(genreTitle.genres, (String) closeableHolder.element);
                    // Equal strings skip both the UPDATE and the query notification, so unchanged
                    // titles cause no write.
                    if (!filterSubgenres.equals(genreTitle.subgenres)) {
                        AppDatabase dataStore = (AppDatabase) catalogSyncer.host;
                        // Only MOVIE updates the movie table; every other media type updates the
                        // series table.
                        if (mediaType == MediaType.MOVIE) {
                            AppQueries movieDatabase = dataStore.queries;
                            ((SqlDatabase) movieDatabase.driver).execute(365704995, "UPDATE movie SET subgenres = ? WHERE id = ?", new StatementBinder(filterSubgenres, j, 15));
                            // notifyQueries is called after execute with the same identifier the
                            // statement used.
                            movieDatabase.notifyQueries(365704995, new RowDecoder(22));
                        } else {
                            AppQueries seriesDatabase = dataStore.queries;
                            ((SqlDatabase) seriesDatabase.driver).execute(-1168048554, "UPDATE series SET subgenres = ? WHERE id = ?", new StatementBinder(filterSubgenres, j, 14));
                            seriesDatabase.notifyQueries(-1168048554, new RowDecoder(18));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Ref.IntRef channelState = (Ref.IntRef) this.p0;
                ReadableByteChannel channel = (BufferedSource) this.p1;
                HttpRequestData zapHandler = (HttpRequestData) this.p2;
                CoroutineContext context = (CoroutineContext) this.p3;
                // In this branch the invoke argument must be a ByteBuffer, which the read fills.
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                try {
                    // Per ReadableByteChannel, read returns the number of bytes transferred, or -1
                    // at end of stream.
                    read = channel.read(byteBuffer);
                } catch (Throwable th) {
                    Object cause;
                    try {
                        // getJob throws when the context holds no Job; that failure is captured as
                        // a Result.Failure so the original read error is used instead.
                        cause = JobKt.getJob(context).getCancellationException();
                    } catch (Throwable th2) {
                        cause = ResultKt.createFailure(th2);
                    }
                    // prefer the cancellation cause of the surrounding job over the read failure
                    Throwable error = (Throwable) (!(cause instanceof Result.Failure) ? cause : th);
                    // A SocketTimeoutException is rewrapped through HttpTimeoutKt with the request
                    // data; any other throwable is rethrown as is through sneakyThrow, so checked
                    // exceptions need no throws clause.
                    throw sneakyThrow(error instanceof SocketTimeoutException ? HttpTimeoutKt.SocketTimeoutException(zapHandler, (IOException) error) : error);
                }
                // The count goes out through the shared IntRef because invoke has to return Unit.
                channelState.element = read;
                return Unit.INSTANCE;
        }
    }

    /**
     * Rethrows any throwable unchecked by casting it to the inferred type parameter; it never
     * returns normally, and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
