package app.media2;

import app.db.IdStatementBinder;
import app.db.QueryDispatcher2;
import app.seed.shuffle.StoreSession;
import app.store.Store;
import java.util.List;

/**
 * The constructor used fixes mode. Mode 0 forwards a playlist refresh status, and mode 1 removes a
 * source together with everything stored under it.
 */
public final class IndexCleanupAction implements f7.j {
    public final int mode;
    public final long itemId;
    public final Object target;

    public IndexCleanupAction(f7.j function, long itemId) {
        this.mode = 0;
        this.target = function;
        this.itemId = itemId;
    }

    @Override
    public final Object a(Object value) {
        switch (this.mode) {
            case 0:
                // value must be a Long, or the unboxing cast throws ClassCastException.
                long keyId = (Long) value;
                f7.j function = (f7.j) this.target;
                long id = this.itemId;
                SyncStage syncStage = SyncStage.PLAYLIST;
                function.a(new RefreshStatus(id, syncStage, keyId, null));
                return p6.x_2.a;
            default:
                Object targetObject = this.target;
                r2.e_2 transaction = (r2.e_2) value;
                CatalogIndex catalogIndex = (CatalogIndex) targetObject;
                long sourceId = this.itemId;
                // Rows are cleared under both the id and its negation, so source 42 clears 42 and
                // -42. For id 0 the same pass runs twice.
                for (Number number : (List<Number>) q6.n_2.a0(new Long[]{sourceId, -sourceId})) {
                    long candidateId = number.longValue();
                    Store store = catalogIndex.store;
                    Store store2 = catalogIndex.store;
                    store.session.deleteEpisodesBySource(candidateId);
                    store2.session.deleteShowsBySource(candidateId);
                    store2.session.deleteChannelsBySource(candidateId);
                    store2.session.deleteCategoriesBySource(candidateId);
                    store2.session.deleteDownloadsBySource(candidateId);
                    store2.session.deleteFavoritesBySource(candidateId);
                    store2.session.deleteHistoryBySource(candidateId);
                    store2.session.deleteBookmarksBySource(candidateId);
                    store2.session.deleteProgressBySource(candidateId);
                }
                // The source row is deleted only after every dependent table has been cleared, and
                // the indexMissing setting is removed last.
                StoreSession session = catalogIndex.store.session;
                ((t2.f_2) session.i).b(-1273893083, "DELETE FROM source WHERE id = ?", new IdStatementBinder(sourceId, 13));
                session.C0(-1273893083, new QueryDispatcher2(26));
                catalogIndex.store.session.deleteSetting("sellelio.indexMissing." + sourceId);
                return p6.x_2.a;
        }
    }

    public IndexCleanupAction(long itemId, CatalogIndex catalogIndex) {
        this.mode = 1;
        this.itemId = itemId;
        this.target = catalogIndex;
    }
}
