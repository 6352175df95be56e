/*
 * Runs one of twenty-two fixed actions against a ChannelRepository, chosen by the integer id given
 * at construction, so one Function0 class serves many small callbacks. invoke switches on id and
 * reads or writes the repository's settings store, counters and clients; flush just calls invoke
 * and drops the result. Return types differ by id: Unit for side-effect actions, Boolean for
 * checks, String for codes and names, new objects for factory ids, and sometimes null, so each
 * caller must cast to what its id yields.
 */
package app.media2;

import app.backup.BackupService;
import app.content.StoryTracker;
import app.db.AppQueries;
import app.db.SyncPeer;
import app.home.HomeClient;
import app.peer.Codec;
import app.peer.PeerClient;
import app.data.AppDatabase;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ActionRunner implements Function0 {
    /**
     * Selects the branch of invoke; any value outside 0 to 21, negative ones included, falls to
     * the default branch.
     */
    public final int id;
    /**
     * Source of every store, client and counter the actions read or change.
     */
    public final ChannelRepository repository;

    public ActionRunner(ChannelRepository channelRepository, int id) {
        this.id = id;
        this.repository = channelRepository;
    }

    /** The notifier form (SyncEngine): runs the action. */
    public final void flush() {
        invoke();
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        // Returned unchanged by case 4 when no code is needed and by case 15 when there are no
        // bookmarks, so both yield null there.
        Object value = null;
        // Doubles as the byte loop counter in case 4 and as a true/false flag in case 7 and the
        // default branch; each of those paths starts from 0.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        // Starts at 1 and is set to 0 by case 4 only when no synced peer has a box whose package
        // part is "zap".
        int paired = 1;
        ChannelRepository channelRepository = this.repository;
        String code;
        switch (id) {
            case 0:
                channelRepository.playlistApi.reorderChannels();
                return unit;
            case 1:
                {
                    HomeClient easyApi = channelRepository.config2;
                    if (easyApi != null) {
                        easyApi.appContext.queries.removeSetting("home.device");
                    }
                    return unit;
                }
            case 2:
                {
                    // Raises the download progress counter by one; the old value is read as a
                    // Number and written back as a Long.
                    kotlinx.coroutines.flow.MutableStateFlow counter = channelRepository.downloadProgress;
                    Object current;
                    // retry until the increment is applied without a concurrent change
                    while (!counter.compareAndSet(current = counter.getValue(), ((Number) current).longValue() + 1L)) {}
                    return unit;
                }
            case 3:
                // True unless the setting peer.relayOff is exactly "1"; a missing setting (null)
                // also gives true.
                return !Intrinsics.areEqual(channelRepository.store.queries.queryByKeyE("peer.relayOff").executeAsOneOrNull(), "1");
            case 4:
                {
                    AppDatabase ddwVar = channelRepository.store;
                    // Only for the "easy" base URL and while easy.paired is not yet "1"; otherwise
                    // value stays null and null is returned.
                    if (Intrinsics.areEqual(channelRepository.baseUrl, "easy")
                            && !Intrinsics.areEqual(ddwVar.queries.queryByKeyE("easy.paired").executeAsOneOrNull(), "1")) {
                        List list = ddwVar.queries.syncPeerRows().executeAsList();
                        // Breaking out of found skips the reset and keeps paired at 1, while an
                        // empty list or an iterator that runs out without a match reaches paired =
                        // 0.
                        found: {
                            notFound: {
                                if (list == null || !list.isEmpty()) {
                                    Iterator iterator = list.iterator();
                                    SyncPeer peer;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break notFound;
                                        }
                                        peer = (SyncPeer) iterator.next();
                                        Set knownApps = PeerClient.knownApps;
                                    } while (!AppUtils.getPackagePart(peer.box).equals("zap"));
                                    break found;
                                }
                            }
                            paired = 0;
                        }
                        // Once a matching peer is seen the flag is stored, so later calls skip the
                        // search; null is returned in this case.
                        if (paired != 0) {
                            ddwVar.queries.putSetting("easy.paired", "1");
                        }
                        if (paired == 0) {
                            // A stored code is reused, so repeated calls give the same code until
                            // case 6 removes it.
                            value = (String) ddwVar.queries.queryByKeyE("easy.code").executeAsOneOrNull();
                            if (value == null) {
                                // six-digit pairing code from four random bytes
                                byte[] bytes = Crypto.randomBytes(4);
                                int length = bytes.length;
                                long number = 0L;
                                for (; index < length; index++) {
                                    // Builds an unsigned big-endian number from the four bytes, 0
                                    // to 4294967295; the 0xff mask stops negative bytes from
                                    // sign-extending. Example: bytes 00 00 01 00 give 256.
                                    number = number << 8 | bytes[index] & 0xffL;
                                }
                                // The modulo and offset keep the result in 100000 to 999999,
                                // always six digits; 256 becomes 100256.
                                code = String.valueOf(number % 900000 + 100000);
                                value = code;
                                ddwVar.queries.putSetting("easy.code", code);
                            }
                        }
                    }
                    return value;
                }
            case 5:
                {
                    AppDatabase ddwVar2 = channelRepository.store;
                    AppQueries appQueries2 = ddwVar2.queries;
                    String str2 = (String) appQueries2.queryByKeyE("server.install").executeAsOneOrNull();
                    // An empty stored value counts as absent and is replaced by a new one.
                    if (str2 != null) {
                        if (str2.length() > 0) {
                            value = str2;
                        }
                        if (value != null) {
                            return value;
                        }
                    }
                    // A fresh value is made from 18 random bytes, each turned to text by
                    // ChannelMapper(4) and joined with no separator and no length limit, then
                    // stored so later calls return it.
                    code = ArraysKt.joinToString(Crypto.randomBytes(18), "", "", "", -1, "...", new ChannelMapper(4));
                    value = code;
                    appQueries2.putSetting("server.install", code);
                    return value;
                }
            case 6:
                {
                    // Drops the pairing code so case 4 generates a new one on its next unpaired
                    // call.
                    channelRepository.store.queries.removeSetting("easy.code");
                    return unit;
                }
            case 7:
                {
                    LicenseManager licenseManager = channelRepository.errorHandler;
                    String str3 = (String) licenseManager.getPreferences().queryByKeyE("home.license").executeAsOneOrNull();
                    if (str3 != null) {
                        ProgrammeRecord licenseInfo = licenseManager.parseCertificate(str3);
                        // True only for a license that parses, has slug "licensed" and a
                        // description other than "promotion"; a missing or unparsable license
                        // gives false.
                        if (licenseInfo != null && Intrinsics.areEqual(licenseInfo.slug, "licensed")
                                && !Intrinsics.areEqual(licenseInfo.description, "promotion")) {
                            index = 1;
                        }
                    }
                    return index != 0;
                }
            case 8:
                {
                    PeerClient peerClient = channelRepository.pairingApi;
                    Set knownApps = PeerClient.knownApps;
                    // Joins the pairing client's host and port.
                    return AppUtils.joinPath(peerClient.host, peerClient.port);
                }
            case 9:
                // Cases 9 to 11, 15 and 17 build a new object on every call; nothing is cached
                // here.
                return new SourceOffers(channelRepository.store, channelRepository.bookmarks, channelRepository.clock);
            case 10:
                return new SortingRulesUpdater(channelRepository.store, channelRepository.bookmarks, channelRepository.clock);
            case 11:
                return new StoryTracker(channelRepository.bookmarks);
            case 12:
                // Encodes the second element of the pair returned by loadOrCreateKeyPair.
                return Codec.encode((byte[]) channelRepository.pairingApi.loadOrCreateKeyPair().second);
            case 13:
                return channelRepository.errorHandler.isLicenseAccepted();
            case 14:
                // Ids 14, 16, 18 and 19 all return prefs.open() and behave alike.
                return channelRepository.prefs.open();
            case 15:
                {
                    ZapClient bookmarks = channelRepository.bookmarks;
                    return bookmarks != null ? new PodcastDirectoryClient(bookmarks) : value;
                }
            case 16:
                return channelRepository.prefs.open();
            case 17:
                return new BackupService(channelRepository.store, channelRepository.clock, channelRepository.prefs);
            case 18:
                return channelRepository.prefs.open();
            case 19:
                return channelRepository.prefs.open();
            case 20:
                // The device name for the home service: the one the user gave, else the model.
                return channelRepository.serverAccess.deviceName.length() > 0 ? channelRepository.serverAccess.deviceName : channelRepository.serverAccess.model;
            case 21:
                // The device kind comes only from the serverAccess tv flag.
                return channelRepository.serverAccess.tv ? "tv" : "phone";
            default:
                // Returns true while activeCount is above zero and false otherwise, since index is
                // still 0 here.
                return ((Number) channelRepository.activeCount.getValue()).intValue() > 0 ? true : index != 0;
        }
    }
}
