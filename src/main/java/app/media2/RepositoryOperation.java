/*
 * One suspend-lambda class carries seven repository operations, picked by mode 0 to 6, each
 * working on the same captured CatalogIndex, channelKey and value. They save a stream choice,
 * expand an item's parts, list shows for a label, list channels, parse a backup, store a setting,
 * and set or clear a link alias. invoke makes a copy for the caller's continuation through create
 * and runs its body. Modes 0 to 5 hand back the body's result, while mode 6 returns Unit.
 */
package app.media2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.backup.ValueMapper;
import app.db.AppQueries;
import app.db.ItemCtorRef;
import app.db.KeyScopeBinder;
import app.db.LambdaDispatch;
import app.db.MediaQuery;
import app.db.SellelioShows;
import app.db.SellelioShowsFavorite;
import app.db.QueryDispatcher;
import app.db.RecordFactory;
import app.db.TvQuery2;
import app.db2.SqlDatabase;
import app.dispatch.DispatchFunction;
import app.easy.EasyItem;
import app.peer.PeerClient;
import app.seed.shuffle.StoreSession;
import app.sync.SortComparator;
import app.sync2.SyncEngine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RepositoryOperation extends SuspendLambda implements Function1<Object, Object> {
    public final int mode;
    public final CatalogIndex repository;
    /**
     * Both strings change meaning by mode: mode 0 writes them as channel and stream keys, mode 5
     * as a setting's key and value, and mode 6 as the alias target and its text.
     */
    public final String channelKey;
    public final String value;

    public RepositoryOperation(CatalogIndex catalogIndex, String str, String str2, Continuation continuation, int mode) {
        super(1, continuation);

        this.mode = mode;

        repository = catalogIndex;
        channelKey = str;
        value = str2;
    }

    /** The same, for a caller that holds the service under its base type (it is always a CatalogIndex). */
    public RepositoryOperation(ChannelRepository repository, String str, String str2, Continuation continuation, int mode) {
        // If repository is any other ChannelRepository, the cast throws ClassCastException before
        // any field is set.
        this((CatalogIndex) repository, str, str2, continuation, mode);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        switch (this.mode) {
            case 0 -> {
                return ((RepositoryOperation) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                return ((RepositoryOperation) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 2 -> {
                return ((RepositoryOperation) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 3 -> {
                return ((RepositoryOperation) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 4 -> {
                return ((RepositoryOperation) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 5 -> {
                return ((RepositoryOperation) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                ((RepositoryOperation) create(continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each case rebuilds with its own mode, and the default case always rebuilds as mode 6.
        switch (this.mode) {
            case 0 -> {
                String str = this.value;
                return new RepositoryOperation(this.repository, this.channelKey, str, continuation, 0);
            }
            case 1 -> {
                String str2 = this.value;
                return new RepositoryOperation(this.repository, this.channelKey, str2, continuation, 1);
            }
            case 2 -> {
                String str3 = this.value;
                return new RepositoryOperation(this.repository, this.channelKey, str3, continuation, 2);
            }
            case 3 -> {
                String str4 = this.value;
                return new RepositoryOperation(this.repository, this.channelKey, str4, continuation, 3);
            }
            case 4 -> {
                String str5 = this.value;
                return new RepositoryOperation(this.repository, this.channelKey, str5, continuation, 4);
            }
            case 5 -> {
                String str6 = this.value;
                return new RepositoryOperation(this.repository, this.channelKey, str6, continuation, 5);
            }
            default -> {
                String str7 = this.value;
                return new RepositoryOperation(this.repository, this.channelKey, str7, continuation, 6);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object sortedWith;

        // Starts as the empty list, which modes 1 and 2 return unchanged when their lookups find
        // nothing.
        List searchResults = EmptyList.INSTANCE;

        // Stands in for a null channelKey in mode 3 and a null value in mode 2's non-favorites
        // query.
        String filter = "";

        CatalogIndex catalogIndex = this.repository;
        String str = this.value;
        String channel = this.channelKey;

        switch (this.mode) {
            case 0 -> {
                ResultKt.throwOnFailure(obj);
                StoreSession storeSession = this.repository.store.queries;
                storeSession.getClass();

                // INSERT OR REPLACE writes the channel and stream keys as one row, replacing any
                // row it conflicts with.
                Object sqlDatabase = ((SqlDatabase) storeSession.database).query(-1426405898, "INSERT OR REPLACE INTO stream_choice (channel_key, stream_key) VALUES (?, ?)", new KeyScopeBinder(1, channel, str));
                // Notifying under the same identifier as the statement lets queries watching this
                // table re-run; the database call's result is what the mode returns.
                storeSession.notifyQueries(-1426405898, new ValueMapper(27));
                return sqlDatabase;
            }
            case 1 -> {
                ResultKt.throwOnFailure(obj);
                catalogIndex.getClass();
                // The title is resolved against the normalized category, and that same normalized
                // category is joined with the title to find the item.
                String lowerCase = CatalogIndex.normalizeCategory(channel);

                String str2 = catalogIndex.resolveTitle(lowerCase, str);
                if (str2 != null) {
                    EasyItem easyItem = this.repository.builderFactory.lookup(CatalogIndex.joinKey(CatalogIndex.normalizeCategory(channel), str2));
                    if (easyItem != null) {
                        List<String> list = easyItem.parts;

                        // Sized from the parts list, since every part yields exactly one output
                        // entry and order is kept.
                        searchResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

                        for (String parts : list) {
                            // Only parts starting with "e:" are rewritten: the suffix is looked up
                            // in a fresh podcast snapshot, so if it resolves to "xyz" the part
                            // "e:abc" becomes "e:xyz", while an unresolved suffix leaves the part
                            // as it was.
                            if (StringsKt.startsWith(parts, "e:", false)) {
                                SyncEngine podcastStore = catalogIndex.podcastStore;
                                String substring = StringsKt.removePrefix(parts, "e:");

                                podcastStore.getClass();

                                String str3 = podcastStore.loadSnapshot().resolve(substring);

                                if (str3 == null) {
                                    str3 = StringsKt.removePrefix(parts, "e:");
                                }

                                parts = "e:" + str3;
                            }
                            searchResults.add(parts);
                        }
                    }
                }

                return searchResults;
            }
            case 2 -> {
                ResultKt.throwOnFailure(obj);

                // A channel with no label returns the empty list without running any query.
                String lookupLabel = CatalogIndex.lookupLabel(this.repository, channel);

                if (lookupLabel != null) {

                    // The value "favorites" selects the favorites query; any other value, null
                    // included, becomes the filter of the general shows query.
                    if (Intrinsics.areEqual(str, "favorites")) {
                        AppQueries appQueries = this.repository.store.queries;

                        appQueries.getClass();

                        ItemCtorRef itemCtorRef = ItemCtorRef.INSTANCE;

                        LambdaDispatch lambdaDispatch = new LambdaDispatch(10);

                        Iterable iterable = new MediaQuery(appQueries, lookupLabel, lambdaDispatch, 16).executeAsList();

                        searchResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));


                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            String key;
                            String title;
                            long episode;
                            SellelioShowsFavorite sellelioShowsFavorite = (SellelioShowsFavorite) iterator.next();
                            key = sellelioShowsFavorite.key;
                            title = sellelioShowsFavorite.name;
                            episode = sellelioShowsFavorite.episodes;
                            Long l2 = sellelioShowsFavorite.latest;
                            String str9 = sellelioShowsFavorite.cover;
                            String str10 = sellelioShowsFavorite.groupTitle;
                            Long l3 = sellelioShowsFavorite.height;
                            // The stored height is narrowed to Integer with an int cast, and a
                            // null height stays null.
                            Integer valueOf = l3 != null ? Integer.valueOf((int) l3.longValue()) : null;

                            searchResults.add(new SellelioShow(key, title, episode, l2, str9, str10, valueOf));
                        }
                    } else {
                        AppQueries appQueries2 = this.repository.store.queries;
                        if (str == null) {
                            str = filter;
                        }
                        appQueries2.getClass();

                        RecordFactory recordFactory = RecordFactory.FACTORY;

                        QueryDispatcher queryDispatcher = new QueryDispatcher(21);

                        Iterable iterable2 = new TvQuery2(appQueries2, lookupLabel, str, queryDispatcher, 2).executeAsList();

                        searchResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                        Iterator iterator2 = iterable2.iterator();
                        while (iterator2.hasNext()) {
                            String key;
                            String title;
                            long episodes;
                            Long latest;
                            String imageUrl;
                            String groupTitle;
                            SellelioShows sellelioShows = (SellelioShows) iterator2.next();
                            key = sellelioShows.key;
                            title = sellelioShows.name;
                            episodes = sellelioShows.episodes;
                            latest = sellelioShows.latest;
                            imageUrl = sellelioShows.cover;
                            groupTitle = sellelioShows.groupTitle;
                            Long heightLong = sellelioShows.height;

                            Integer obj2 = heightLong != null ? Integer.valueOf((int) heightLong.longValue()) : null;
                            searchResults.add(new SellelioShow(key, title, episodes, latest, imageUrl, groupTitle, obj2));
                        }
                    }

                    // Both branches feed one sort with SortComparator(26), so favorites and
                    // filtered results come back as a new list ordered by the same rule.
                    sortedWith = CollectionsKt.sortedWith(searchResults, new SortComparator(26));
                    return sortedWith;
                }

                return searchResults;
            }
            case 3 -> {
                CatalogIndex catalogIndex3;
                ResultKt.throwOnFailure(obj);

                catalogIndex3 = this.repository;

                AppQueries appQueries4 = catalogIndex3.store.queries;

                // A null channelKey becomes "", while a null value throws NullPointerException at
                // the getClass check below.
                if (channel == null) {
                    channel = filter;
                }

                // Wraps CatalogIndex.toChannel as an eight-argument function so each row is built
                // into a channel object; DispatchFunction then hands it to the query.
                ChannelFunctionAdapter functionReference = new ChannelFunctionAdapter(8, catalogIndex3, CatalogIndex.class, "toChannel", "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/talnotia/media/zap/core/Channel;", 0, 0, 12);

                appQueries4.getClass();
                str.getClass();
                DispatchFunction dispatchFunction = new DispatchFunction(15, functionReference);
                // Create query instance
                TvQuery2 query = new TvQuery2(appQueries4, channel, str, dispatchFunction);

                // Execute the query
                Iterable iterable3 = query.executeAsList();

                // The channel list is returned through sortByRange rather than in query order.
                return CatalogIndex.sortByRange(catalogIndex3, iterable3);
            }
            case 4 -> {
                ResultKt.throwOnFailure(obj);
                // Reads the text for channelKey with readFileText and parses it with value as the
                // second argument and null as the third.
                return catalogIndex.parseBackup(CatalogIndex.readFileText(catalogIndex, channel), str, null);
            }
            case 5 -> {
                ResultKt.throwOnFailure(obj);
                AppQueries queries = this.repository.store.queries;
                // Stores value under the key channelKey and returns putSetting's result.
                return queries.putSetting(channel, str);

            }
            default -> {
                ResultKt.throwOnFailure(obj);
                PeerClient pairingApi = catalogIndex.pairingApi;
                pairingApi.getClass();
                // The alias is trimmed and then capped at 40 characters, so "  Kitchen  " is
                // stored as "Kitchen".
                String trimmed = StringsKt.trim(str).toString();

                String result = StringsKt.take(trimmed, 40);
                // An alias that is empty after trimming removes the link.alias.<channelKey>
                // setting instead of storing an empty string.
                if (result.length() == 0) {

                    String key = "link.alias.".concat(channel);
                    AppQueries appSettingsStore = pairingApi.getStore();
                    appSettingsStore.removeSetting(key);
                } else {

                    String key = "link.alias.".concat(channel);
                    AppQueries appSettingsStore = pairingApi.getStore();
                    appSettingsStore.putSetting(key, result);
                }

                // refresh runs after both the removal and the store.
                pairingApi.refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
