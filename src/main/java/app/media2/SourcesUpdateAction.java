package app.media2;

import app.db.AppQueries;
import java.util.Iterator;

/**
 * Stores the user's answer to the sources prompt. ask takes precedence over later when both are
 * set.
 */
public final class SourcesUpdateAction extends w6.j implements f7.j {
    public final CatalogIndex repository;
    public final boolean later;
    public final boolean ask;
    public SourcesUpdateAction(CatalogIndex repository, boolean later, boolean ask, u6.c_2 continuation) {
        super(1, continuation);
        this.repository = repository;
        this.later = later;
        this.ask = ask;
    }

    @Override
    public final Object a(Object obj) {
        return ((SourcesUpdateAction)this.k((u6.c_2)obj)).q(p6.x_2.a);
    }

    @Override
    public final u6.c_2 k(u6.c_2 continuation) {
        return new SourcesUpdateAction(this.repository, this.later, this.ask, continuation);
    }

    @Override
    public final Object q(Object obj) {
        p6.a_2.e(obj);
        SourceOffers offers = this.repository.getStationDao();
        if (this.ask) {
            offers.getStore().putSetting("sources.ask", "0");
        } else if (this.later) {
            // jetzt + 3 Tage
            offers.getStore().putSetting("sources.later", String.valueOf(((Number)offers.clock.e()).longValue() + 3L * 86400000L));
        }
        // A "later" answer leaves sources.seen untouched, so the current offers still count as
        // unseen.
        if (!this.later) {
            AppQueries store = offers.getStore();
            Iterator offerIterator = offers.loadOffers().iterator();
            Long since;
            if (!offerIterator.hasNext()) {
                since = null;
            } else {
                since = ((FreeSourceOffer)offerIterator.next()).since;
                while (offerIterator.hasNext()) {
                    Long otherSince = ((FreeSourceOffer)offerIterator.next()).since;
                    if (((Comparable)since).compareTo(otherSince) < 0) {
                        since = otherSince;
                    }
                }
            }
            // Records the newest since among all offers, or 0 when there are none.
            store.putSetting("sources.seen", String.valueOf(since != null ? since.longValue() : 0L));
        }
        return p6.x_2.a;
    }
}
