package app.sync2;

import app.collections.CollectionsKt;
import app.context.ExecutionContext;
import app.coroutines.CoroutineScopes;
import app.db.RowDecoder;
import app.db.StatementBinder;
import app.db.SyncItem;
import app.db2.SqlDatabase;
import app.fn.Function1;
import app.io.TimeoutErrors;
import app.kt.FailureResult;
import app.kt.Unit;
import app.lang.ChannelState;
import app.lang.CloseableHolder;
import app.media2.CatalogSyncer;
import app.media2.GenreCatalog;
import app.media2.GenreTitle;
import app.media2.MediaType;
import app.net.ByteChannelSource;
import app.sql.StatementDriver;
import app.store.DataStore;
import app.sync.SortComparator;
import app.zap.ZapHandler;

import io.ktor.utils.io.b1_2;

import java.io.IOException;
import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * One Function1 body that dispatches on variant. 0 reapplies stored sync items, 1 rewrites
 * subgenres of titles, and anything else reads one buffer from a channel (the first constructor
 * sets 2).
 */
public final class SyncBatchAction implements Function1 {
    public final int variant;
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;

    public SyncBatchAction(ChannelState channelState, ByteChannelSource source, b1_2 byteChannel, ZapHandler zapHandler, ExecutionContext context) {
        this.variant = 2;
        this.p0 = channelState;
        this.p1 = source;
        this.p2 = zapHandler;
        this.p3 = context;
    }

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
                // Items are applied in SortComparator order. Only items that are syncable and
                // accepted by applyItem are saved again, with their own stamp and seq and 0 in the
                // third column.
                for (SyncItem syncItem : (List<SyncItem>) CollectionsKt.sortedWith(list, new SortComparator(syncEngine))) {
                    WireItem wireItem = new WireItem(syncItem.stamp, syncItem.scope, syncItem.key, syncItem.value, syncItem.origin);
                    if (syncEngine.isSyncable(wireItem.section, wireItem.key) && syncEngine.applyItem(wireItem, arrayList, arrayList2)) {
                        syncEngine.db().saveSyncItem(syncItem.stamp, syncItem.seq, 0L, syncItem.scope, syncItem.key, syncItem.value, syncItem.origin);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                List<GenreTitle> list2 = (List) this.p0;
                CloseableHolder closeableHolder = (CloseableHolder) this.p1;
                MediaType mediaType = (MediaType) this.p2;
                CatalogSyncer catalogSyncer = (CatalogSyncer) this.p3;
                for (GenreTitle genreTitle : list2) {
                    List knownGenres = GenreCatalog.KNOWN_GENRES;
                    long j = genreTitle.id;
                    String filterSubgenres = GenreCatalog.filterSubgenres(genreTitle.genres, (String) closeableHolder.value);
                    // Writes only when the filtered subgenres differ from the stored ones, which
                    // avoids an update and a query notification for unchanged titles.
                    if (!filterSubgenres.equals(genreTitle.subgenres)) {
                        DataStore dataStore = (DataStore) catalogSyncer.host;
                        // MOVIE goes to the movie table; every other media type goes to series.
                        if (mediaType == MediaType.MOVIE) {
                            SqlDatabase movieDatabase = dataStore.db;
                            ((StatementDriver) movieDatabase.driver).execute(365704995, "UPDATE movie SET subgenres = ? WHERE id = ?", new StatementBinder(filterSubgenres, j, 15));
                            movieDatabase.notifyQueries(365704995, new RowDecoder(22));
                        } else {
                            SqlDatabase seriesDatabase = dataStore.db;
                            ((StatementDriver) seriesDatabase.driver).execute(-1168048554, "UPDATE series SET subgenres = ? WHERE id = ?", new StatementBinder(filterSubgenres, j, 14));
                            seriesDatabase.notifyQueries(-1168048554, new RowDecoder(18));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ChannelState channelState = (ChannelState) this.p0;
                ReadableByteChannel channel = (ByteChannelSource) this.p1;
                ZapHandler zapHandler = (ZapHandler) this.p2;
                ExecutionContext context = (ExecutionContext) this.p3;
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                try {
                    // The byte count of this read, or -1 at end of stream, is handed back through
                    // channelState.
                    read = channel.read(byteBuffer);
                } catch (Throwable th) {
                    Object cause;
                    try {
                        // If looking up the job fails, that failure is wrapped so that the read
                        // error itself gets thrown instead.
                        cause = CoroutineScopes.jobOf(context).cancellationCause();
                    } catch (Throwable th2) {
                        cause = new FailureResult(th2);
                    }
                    // prefer the cancellation cause of the surrounding job over the read failure
                    Throwable error = (Throwable) (!(cause instanceof FailureResult) ? cause : th);
                    // Socket timeouts are wrapped through TimeoutErrors together with the handler;
                    // any other error is rethrown unchanged.
                    throw sneakyThrow(error instanceof SocketTimeoutException ? TimeoutErrors.wrap(zapHandler, (IOException) error) : error);
                }
                channelState.value = read;
                return Unit.INSTANCE;
        }
    }

    /**
     * Rethrows any throwable without declaring it. The return type only lets callers write "throw
     * sneakyThrow(...)", because the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
