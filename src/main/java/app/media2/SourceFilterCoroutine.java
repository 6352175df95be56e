/*
 * Suspend block over a ChannelRepository with two variants picked by label, which never changes.
 * Label 0 returns the stored offers that match no excluded source, sorted by a comparator built
 * from the saved country and the filter set for the key. Label 1 returns a NewFreeSources pair of
 * offers newer than the stored seen time, split by whether they are offered to all or available in
 * the region. create copies the variant and its captured values for a new continuation, and invoke
 * runs that copy straight through with no suspension point.
 */
package app.media2;

import app.sync2.ProviderJob;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SourceFilterCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final ChannelRepository repository;
    public final List excludedOffers;
    public final String filterKey;

    /**
     * Selects variant 0; the two constructors differ only in parameter order and label.
     */
    public SourceFilterCoroutine(ChannelRepository chRepository, String key, List excluded, Continuation continuation) {
        super(1, continuation);
        this.label = 0;
        this.repository = chRepository;
        this.filterKey = key;
        this.excludedOffers = excluded;
    }

    public SourceFilterCoroutine(ChannelRepository chRepository, List excluded, String key, Continuation continuation) {
        super(1, continuation);
        this.label = 1;
        this.repository = chRepository;
        this.excludedOffers = excluded;
        this.filterKey = key;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Passes the same captured repository, key and excluded list to the constructor matching
        // the current label.
        switch (this.label) {
            case 0:
                String filterKey = this.filterKey;
                List excludedOffers = this.excludedOffers;
                return new SourceFilterCoroutine(this.repository, filterKey, excludedOffers, continuation);
            default:
                ChannelRepository chRepository = this.repository;
                List excluded = this.excludedOffers;
                String key = this.filterKey;
                return new SourceFilterCoroutine(chRepository, excluded, key, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.label) {
            case 0:
                // Both variants build a fresh copy bound to the given continuation and run it at
                // once with a Unit input.
                return ((SourceFilterCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SourceFilterCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String country;
        String key = this.filterKey;
        List excluded = this.excludedOffers;
        ChannelRepository chRepository = this.repository;
        switch (this.label) {
            case 0:
                // Rethrows if the input carries a failure result.
                ResultKt.throwOnFailure(obj);
                // A missing or blank "slots.country" setting means no country, e.g. "  " becomes
                // null.
                String savedCountry = (String) chRepository.store.settings.getSetting("slots.country").getValue();
                if (savedCountry != null && !StringsKt.isBlank(savedCountry)) {
                    country = savedCountry;
                } else {
                    country = null;
                }
                Set buildFilterSet = ChannelRepository.buildFilterSet(chRepository, key);
                Iterable<FreeSourceOffer> loadOffers = chRepository.getStationDao().loadOffers();
                ArrayList newLinkedList = new ArrayList();
                for (FreeSourceOffer freeSourceOffer : loadOffers) {
                    FreeSourceOffer freeSourceOffer2 = (FreeSourceOffer) freeSourceOffer;
                    chRepository.getStationDao().getClass();
                    // Keeps offers matching no excluded source, in load order until the sort.
                    if (!SourceOffers.matchesAnySource(freeSourceOffer2, excluded)) {
                        newLinkedList.add(freeSourceOffer);
                    }
                }
                // sortedWith is stable, so offers the comparator from FeedSource.requireNonEmpty
                // ranks equal keep their load order.
                return CollectionsKt.sortedWith(newLinkedList, FeedSource.requireNonEmpty(new ProviderJob(chRepository, country, buildFilterSet, 3), new ChannelMapper(26), new ChannelMapper(27)));
            default:
                ResultKt.throwOnFailure(obj);
                SourceOffers mediaDao = chRepository.getStationDao();
                String storedCountry = (String) chRepository.store.settings.getSetting("slots.country").getValue();
                if (storedCountry != null && !StringsKt.isBlank(storedCountry)) {
                    country = storedCountry;
                } else {
                    country = null;
                }
                Set buildFilterSet2 = ChannelRepository.buildFilterSet(chRepository, key);
                mediaDao.getClass();
                excluded.getClass();
                // A stored "sources.ask" of "0" turns the result off: both lists come back empty.
                if (Intrinsics.areEqual(mediaDao.loadStoredValue("sources.ask"), "0")) {
                    return new NewFreeSources(EmptyList.INSTANCE, EmptyList.INSTANCE);
                }
                // A missing or unparsable "sources.later" counts as 0; a value after clock.now
                // empties the result, e.g. later 2000 with now 1500.
                String loadStoredValue = mediaDao.loadStoredValue("sources.later");
                Long longOrNull = loadStoredValue != null ? StringsKt.toLongOrNull(loadStoredValue) : null;
                long longValue = longOrNull != null ? longOrNull.longValue() : 0L;
                if (longValue > ((Number) mediaDao.clock.now()).longValue()) {
                    return new NewFreeSources(EmptyList.INSTANCE, EmptyList.INSTANCE);
                }
                // Without a numeric "sources.seen" there is no baseline, so nothing counts as new.
                String loadStoredValue2 = mediaDao.loadStoredValue("sources.seen");
                if (loadStoredValue2 == null) {
                    return new NewFreeSources(EmptyList.INSTANCE, EmptyList.INSTANCE);
                }
                Long longOrNull2 = StringsKt.toLongOrNull(loadStoredValue2);
                if (longOrNull2 == null) {
                    return new NewFreeSources(EmptyList.INSTANCE, EmptyList.INSTANCE);
                }
                long longValue2 = longOrNull2.longValue();
                Iterable<FreeSourceOffer> loadOffers2 = mediaDao.loadOffers();
                ArrayList arrayList = new ArrayList();
                for (FreeSourceOffer freeSourceOffer3 : loadOffers2) {
                    FreeSourceOffer freeSourceOffer4 = (FreeSourceOffer) freeSourceOffer3;
                    // Keeps offers whose since is strictly after seen, whose ask is not "none" and
                    // that match no excluded source; e.g. seen 100 keeps since 101 but not 100.
                    if (freeSourceOffer4.since > longValue2 && !Intrinsics.areEqual(freeSourceOffer4.ask, "none") && !SourceOffers.matchesAnySource(freeSourceOffer4, excluded)) {
                        arrayList.add(freeSourceOffer3);
                    }
                }
                ArrayList newLinkedList2 = new ArrayList();
                ArrayList newLinkedList3 = new ArrayList();
                for (Object obj2 : arrayList) {
                    FreeSourceOffer freeSourceOffer5 = (FreeSourceOffer) obj2;
                    // An ask of "all" puts an offer in the first list regardless of region; others
                    // go there only when available for the country and filter set, else into the
                    // second list.
                    if (!Intrinsics.areEqual(freeSourceOffer5.ask, "all") && !SourceOffers.isAvailableInRegion(freeSourceOffer5, country, buildFilterSet2)) {
                        newLinkedList3.add(obj2);
                    } else {
                        newLinkedList2.add(obj2);
                    }
                }
                return new NewFreeSources(newLinkedList2, newLinkedList3);
        }
    }
}
