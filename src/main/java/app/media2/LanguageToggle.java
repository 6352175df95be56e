/*
 * Suspend lambda with two jobs chosen by mode, and the mode is fixed by which constructor built
 * it. Mode 0 stores a source's enabled flag in the database and resyncs channels. Mode 1 adds or
 * removes per-channel language rules in the offline store and then resets the repository. Every
 * run goes through invoke, which makes a fresh copy for the caller's continuation via create and
 * runs that copy's body.
 */
package app.media2;

import java.util.Iterator;

import app.data.AppDatabase;
import app.db.AppQueries;
import app.local.LocalStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LanguageToggle extends SuspendLambda implements Function1<Object, Object> {
    public final int mode;
    public final CatalogIndex repository;
    public final boolean enabled;
    public final long channelId;

    /**
     * Boolean-first argument order selects mode 1, the language-rules job.
     */
    public LanguageToggle(boolean z, CatalogIndex catalogIndex, long j, Continuation continuation) {
        super(1, continuation);

        this.mode = 1;
        enabled = z;
        repository = catalogIndex;
        channelId = j;
    }

    /**
     * Repository-first argument order selects mode 0, the source-enabled job.
     */
    public LanguageToggle(CatalogIndex catalogIndex, boolean z, long j, Continuation continuation) {
        super(1, continuation);

        this.mode = 0;
        repository = catalogIndex;
        enabled = z;
        channelId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches run the fresh copy's body and return Unit, discarding whatever
        // invokeSuspend yields.
        Continuation continuation = (Continuation) obj;
        switch (this.mode) {
            case 0 -> {
                ((LanguageToggle) create(continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default -> {
                ((LanguageToggle) create(continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each branch calls the constructor that matches this mode, so the copy keeps both the
        // mode and the captured values.
        switch (this.mode) {
            case 0 -> {
                boolean z = this.enabled;
                long j = this.channelId;
                return new LanguageToggle(this.repository, z, j, continuation);
            }
            default -> {
                CatalogIndex catalogIndex = this.repository;
                long j2 = this.channelId;
                return new LanguageToggle(this.enabled, catalogIndex, j2, continuation);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0 -> {
                // throwOnFailure rethrows when the resume value carries a failure, so the database
                // write runs only after a normal start.
                ResultKt.throwOnFailure(obj);
                CatalogIndex repository = this.repository;
                AppQueries appQueries = repository.store.queries;
                // The flag is stored as 1 or 0, and syncChannels then runs so the channel data
                // follows the change.
                appQueries.setSourceEnabled(this.enabled ? 1L : 0L, this.channelId);
                repository.syncChannels();

                return Unit.INSTANCE;
            }
            default -> {
                ResultKt.throwOnFailure(obj);

                long channelId = this.channelId;

                boolean z = this.enabled;
                CatalogIndex repository = this.repository;

                LocalStore binaryMessenger = repository.offlineStore;
                if (z) {
                    LocalStore binaryMessenger2 = repository.offlineStore;
                    // Rules already stored for the channel are left alone; only a channel with
                    // none gets a copy of the rules from rulesFor(null).
                    if (!binaryMessenger.hasRules(channelId)) {
                        Rules rules = (Rules) binaryMessenger2.rulesFor(null);
                        // When those rules have the all flag set, the copy instead lists every key
                        // of LanguageCodes.languageNames explicitly.
                        if (rules.all) {
                            rules = Rules.copy(rules, CollectionsKt.toList(LanguageCodes.languageNames.keySet()), null, false, 6);
                        }
                        binaryMessenger2.write(new Long(channelId), rules);
                    }
                } else {
                    binaryMessenger.getClass();
                    // Disabling deletes three settings per channel; for channel 42 these are
                    // lang.42.list, lang.42.off and lang.42.unknown.
                    Iterator it = CollectionsKt.listOf(new String[]{"list", "off", "unknown"}).iterator();

                    while (it.hasNext()) {
                        StringBuilder sb = new StringBuilder("lang.");
                        sb.append(channelId);
                        sb.append('.');
                        sb.append((String) it.next());
                        String string = sb.toString();

                        ((AppDatabase) binaryMessenger.backend).queries.removeSetting(string);
                    }
                }
                // Both branches end with reset, whether rules were added, kept or deleted.
                repository.reset();

                return Unit.INSTANCE;
            }
        }
    }
}
