/*
 * Finishes restoring an open backup session: it fetches the manifest held in the repository's
 * backups map, prunes if asked, runs a BackupRestorer in one transaction and returns its
 * RestoreResult. The session is removed and channels are synced only after the restore returns, so
 * a failing restore leaves the session open. The selected, unselected and other id lists are
 * turned into sets first, which drops duplicates.
 */
package app.media2;

import app.backup.BackupManifest;
import app.backup.BackupRestorer;
import app.backup.BackupService;
import app.backup.RestoreResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.i18n.CommonUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SessionFinishContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final ChannelRepository store;
    public final String sessionId;
    public final List selectedIds;
    public final List unselectedIds;
    public final ArrayList otherIds;
    /**
     * When true and some ids are unselected, a DatabaseUpdateFunction transaction runs before the
     * restore; the flag is also passed to BackupRestorer.
     */
    public final boolean prune;

    public SessionFinishContinuation(ChannelRepository channelRepository, String str, List list, List list2, ArrayList arrayList, boolean z, Continuation continuation) {
        super(1, continuation);
        this.store = channelRepository;
        this.sessionId = str;
        this.selectedIds = list;
        this.unselectedIds = list2;
        this.otherIds = arrayList;
        this.prune = z;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SessionFinishContinuation(this.store, this.sessionId, this.selectedIds, this.unselectedIds, this.otherIds, this.prune, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SessionFinishContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            ChannelRepository channelRepository = this.store;
            BackupManifest backupManifest = (BackupManifest) channelRepository.backups.get(this.sessionId);
            if (backupManifest == null) {
                // Throws an ApiException asking the user to open the backup again when the session
                // id is unknown or already finished.
                throw new ApiException(CommonUtilsKt.formatTemplate("Die Sicherung ist nicht mehr offen \u2014 bitte noch einmal \u00f6ffnen."), null, null, 6);
            }
            Set setSet = CollectionsKt.toSet(this.selectedIds);
            BackupService backupService = channelRepository.getBackupParser();
            Set setSet2 = CollectionsKt.toSet(this.unselectedIds);
            Set setSet3 = CollectionsKt.toSet(this.otherIds);
            backupService.getClass();
            boolean z = this.prune;
            // Pruning runs in its own transaction, committed before the restore starts, and is
            // skipped when there are no unselected ids.
            if (z && !setSet2.isEmpty()) {
                channelRepository.store.transaction(new DatabaseUpdateFunction(channelRepository, 3));
            }
            // A fresh map and list are handed to BackupRestorer for it to fill during the restore.
            HashMap map = new HashMap();
            ArrayList arrayList = new ArrayList();
            RestoreResult restoreResult = (RestoreResult) backupService.store.transactionWithResult(new BackupRestorer(backupManifest, backupService, map, arrayList, z, setSet3, setSet2, setSet));
            // Removing the session makes a second finish with the same id fail with the
            // ApiException above.
            channelRepository.backups.remove(this.sessionId);
            channelRepository.syncChannels();
            return restoreResult;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any Throwable unchecked and unwrapped, so callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
