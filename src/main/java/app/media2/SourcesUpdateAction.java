/*
 * Stores settings for source offers based on two flags. ask writes "0" to sources.ask, and later
 * without ask writes a deadline to sources.later. In every case except later-without-ask, the
 * newest since value among the loaded offers goes to sources.seen. invoke runs a fresh copy built
 * by create.
 */
package app.media2;

import app.db.AppQueries;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SourcesUpdateAction extends SuspendLambda implements Function1<Object, Object> {
    public final CatalogIndex repository;
    public final boolean later;
    public final boolean ask;
    public SourcesUpdateAction(CatalogIndex repository, boolean later, boolean ask, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
        this.later = later;
        this.ask = ask;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SourcesUpdateAction)this.create((Continuation)obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SourcesUpdateAction(this.repository, this.later, this.ask, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SourceOffers offers = this.repository.getStationDao();
        if (this.ask) {
            offers.getStore().putSetting("sources.ask", "0");
        } else if (this.later) {
            // jetzt + 3 Tage
            offers.getStore().putSetting("sources.later", String.valueOf(((Number)offers.clock.e()).longValue() + 3L * 86400000L));
        }
        // ask=true always writes sources.seen. ask=false with later=false writes only
        // sources.seen, and later alone skips this step.
        if (this.ask || !this.later) {
            AppQueries store = offers.getStore();
            Iterator offerIterator = offers.loadOffers().iterator();
            Long since;
            if (!offerIterator.hasNext()) {
                since = null;
            } else {
                since = ((FreeSourceOffer)offerIterator.next()).since;
                while (offerIterator.hasNext()) {
                    Long otherSince = ((FreeSourceOffer)offerIterator.next()).since;
                    // Keeps the largest since, so values 5, 9 and 7 give 9. When there are no
                    // offers at all, "0" is stored.
                    if (((Comparable)since).compareTo(otherSince) < 0) {
                        since = otherSince;
                    }
                }
            }
            store.putSetting("sources.seen", String.valueOf(since != null ? since.longValue() : 0L));
        }
        return Unit.INSTANCE;
    }
}
