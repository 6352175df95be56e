/*
 * Packs two callbacks into one Function1 whose behaviour the mode field picks. In mode 0, set by
 * the first constructor, it turns an incoming key id into a PLAYLIST RefreshStatus and passes it
 * to the wrapped function. In mode 1, set by the second constructor, it runs with a Transaction
 * argument and removes everything stored for one source: per-source rows for each id derived from
 * the source id, then the source row, then that source's indexMissing setting.
 */
package app.media2;

import app.db.IdStatementBinder;
import app.db.QueryDispatcher2;
import app.seed.shuffle.StoreSession;
import app.data.AppDatabase;
import java.util.List;
import app.db2.SqlDatabase;
import app.db2.Transaction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IndexCleanupAction implements Function1 {
    /**
     * Only 0 or 1 is ever set by the constructors; any value other than 0 would take the cleanup
     * branch.
     */
    public final int mode;
    public final long itemId;
    /**
     * Holds a Function1 in mode 0 and a CatalogIndex in mode 1, and invoke casts it to match the
     * mode.
     */
    public final Object target;

    public IndexCleanupAction(Function1 function, long itemId) {
        this.mode = 0;
        this.target = function;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                // The argument must be a non-null Long, because null fails on unboxing.
                long keyId = (Long) value;
                Function1 function = (Function1) this.target;
                long id = this.itemId;
                MediaKind syncStage = MediaKind.PLAYLIST;
                function.invoke(new RefreshStatus(id, syncStage, keyId, null));
                return Unit.INSTANCE;
            default:
                Object targetObject = this.target;
                Transaction transaction = (Transaction) value;
                CatalogIndex catalogIndex = (CatalogIndex) targetObject;
                long sourceId = this.itemId;
                // Rows are removed for both sourceId and its negation, for example 42 and -42, in
                // whatever order q6.n_2.a0 returns them.
                for (Number number : (List<Number>) q6.n_2.a0(new Long[]{sourceId, -sourceId})) {
                    long candidateId = number.longValue();
                    // store and store2 read the same field; episodes are deleted through its
                    // session and all other tables through its queries.
                    AppDatabase store = catalogIndex.store;
                    AppDatabase store2 = catalogIndex.store;
                    store.session.deleteEpisodesBySource(candidateId);
                    store2.queries.deleteSeriesBySource(candidateId);
                    store2.queries.deleteStreamGroupsBySource(candidateId);
                    store2.queries.deleteStreamsBySource(candidateId);
                    store2.queries.deleteMoviesBySource(candidateId);
                    store2.queries.deletePodcastEpisodesBySource(candidateId);
                    store2.queries.deletePodcastsBySource(candidateId);
                    store2.queries.deleteProgrammesBySource(candidateId);
                    store2.queries.deleteEpgChannelsBySource(candidateId);
                }
                // The source row itself is deleted by id only after the per-id tables are emptied,
                // and then session.C0 is called with the same statement identifier.
                StoreSession session = catalogIndex.store.session;
                ((SqlDatabase) session.driver).execute(-1273893083, "DELETE FROM source WHERE id = ?", new IdStatementBinder(sourceId, 13));
                session.C0(-1273893083, new QueryDispatcher2(26));
                // The key is the prefix followed by the decimal id, for example
                // sellelio.indexMissing.42.
                catalogIndex.store.session.deleteSetting("sellelio.indexMissing." + sourceId);
                return Unit.INSTANCE;
        }
    }

    public IndexCleanupAction(long itemId, CatalogIndex catalogIndex) {
        this.mode = 1;
        this.itemId = itemId;
        this.target = catalogIndex;
    }
}
