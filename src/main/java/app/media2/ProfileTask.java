/*
 * Runs seven profile and catalog operations as one suspend lambda class, selected by type, that
 * share the fields index, number and arg. invoke and create copy the three fields into a fresh
 * instance bound to the supplied continuation. invokeSuspend then runs the branch for that type: 0
 * checks a PIN, 1 checks a PIN and removes it, 2 checks a stored plan for conflicts, 3 renames a
 * profile, 4 stores a position for a key, 5 switches profile after a PIN check, and any other type
 * validates and saves a source draft. arg is a String except in that last branch, where it is a
 * SourceDraft.
 */
package app.media2;

import app.db.AppQueries;
import app.db.TvQuery4;
import app.db.RowMapper4;
import app.db.QueryDispatcher2;
import app.db.RowMapper;
import app.db.StatementBinder;
import app.db2.SqlDatabase;
import app.easy.EasyPlan;
import app.easy.EasyRepository;
import common.ErrorFormatter;
import app.i18n.CommonUtilsKt;
import app.profile.ProfileManager;
import app.profile.ProfileRecord;
import app.profile.ValidationResult;
import app.media2.MethodReference;
import app.data.AppDatabase;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

public final class ProfileTask extends SuspendLambda implements Function1<Object, Object> {
    public final int type;
    public final CatalogIndex index;
    public final Object arg;
    public final long number;

    /**
     * Used for types 0, 1, 3 and 5; the other constructor takes the same values in a different
     * order and serves types 2, 4 and 6.
     */
    public ProfileTask(CatalogIndex catalogIndex, long number, String str, Continuation continuation, int type) {
        super(1, continuation);
        this.type = type;
        this.arg = str;
        this.index = catalogIndex;
        this.number = number;
    }

    public ProfileTask(int type, long number, CatalogIndex catalogIndex, Object obj, Continuation continuation) {
        super(1, continuation);
        this.type = type;
        this.arg = obj;
        this.index = catalogIndex;
        this.number = number;
    }

    @Override
    public final Object invoke(Object completion) {
        int i = this.type;
        Continuation continuation = (Continuation) completion;
        // Each branch builds a fresh task, so one lambda object can be run repeatedly; types 3 and
        // 4 drop invokeSuspend's result and return Unit.
        switch (i) {
            case 0:
                ProfileTask task0 = new ProfileTask(this.index, this.number, (String) this.arg, continuation, 0);
                Unit unit = Unit.INSTANCE;
                return task0.invokeSuspend(unit);
            case 1:
                ProfileTask task1 = new ProfileTask(this.index, this.number, (String) this.arg, continuation, 1);
                Unit unit2 = Unit.INSTANCE;
                return task1.invokeSuspend(unit2);
            case 2:
                ProfileTask task2 = new ProfileTask(2, this.number, this.index, (String) this.arg, continuation);
                Unit unit3 = Unit.INSTANCE;
                return task2.invokeSuspend(unit3);
            case 3:
                ProfileTask task3 = new ProfileTask(this.index, this.number, (String) this.arg, continuation, 3);
                Unit unit4 = Unit.INSTANCE;
                task3.invokeSuspend(unit4);
                return unit4;
            case 4:
                ProfileTask task4 = new ProfileTask(4, this.number, this.index, (String) this.arg, continuation);
                Unit unit5 = Unit.INSTANCE;
                task4.invokeSuspend(unit5);
                return unit5;
            case 5:
                ProfileTask task5 = new ProfileTask(this.index, this.number, (String) this.arg, continuation, 5);
                Unit unit6 = Unit.INSTANCE;
                return task5.invokeSuspend(unit6);
            default:
                // Every type other than 0 to 5 lands here and treats arg as a SourceDraft.
                Object task6 = new ProfileTask(6, this.number, this.index, (SourceDraft) this.arg, continuation).invokeSuspend(Unit.INSTANCE);
                return task6;
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.type) {
            case 0:
                return new ProfileTask(this.index, this.number, (String) this.arg, continuation, 0);
            case 1:
                return new ProfileTask(this.index, this.number, (String) this.arg, continuation, 1);
            case 2:
                return new ProfileTask(2, this.number, this.index, (String) this.arg, continuation);
            case 3:
                return new ProfileTask(this.index, this.number, (String) this.arg, continuation, 3);
            case 4:
                return new ProfileTask(4, this.number, this.index, (String) this.arg, continuation);
            case 5:
                return new ProfileTask(this.index, this.number, (String) this.arg, continuation, 5);
            default:
                return new ProfileTask(6, this.number, this.index, (SourceDraft) this.arg, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CatalogIndex index = this.index;
            long number = this.number;
            Object arg = this.arg;
            switch (this.type) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    // Returns the check result's enum name lower-cased with Locale.ROOT, for
                    // example OK becomes "ok", so the text does not change with the device locale.
                    return index.prefs.checkPin(number, (String) arg).name().toLowerCase(Locale.ROOT);
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    ValidationResult checkPin = index.prefs.checkPin(number, (String) arg);
                    if (checkPin == ValidationResult.OK) {
                        // The PIN is removed only after the supplied one has been verified; on any
                        // other result nothing changes.
                        index.prefs.removePin(number);
                    }
                    return checkPin.name().toLowerCase(Locale.ROOT);
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // An unknown plan id gives the empty list.
                    EasyPlan plan = index.easyRepository.getPlan((String) arg);
                    Object items = EmptyList.INSTANCE;
                    if (plan != null) {
                        // The profile number is passed boxed as a Long, together with a reference
                        // to CatalogIndex.easyName; a non-empty result is returned as it is and
                        // the plan is left unchanged.
                        ArrayList list = index.easyRepository.findConflicts(plan.devices, new Long(number), plan.durationMs,
                                new MethodReference(1, this.index, CatalogIndex.class, "easyName",
                                "easyName(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 4), (String) arg);
                        if (!list.isEmpty()) {
                            items = list;
                        } else {
                            // nothing new: only record when the plan was last checked
                            EasyRepository repository = index.easyRepository;
                            // Rebuilt with this task's number in place of the old value and an
                            // empty map, then saved and announced through notifyEasyChanged; the
                            // caller still gets an empty list.
                            repository.savePlan(new EasyPlan(plan.id, plan.item, this.number, plan.durationMs, plan.devices,
                                    plan.from, plan.entry, MapsKt.emptyMap()));
                            CatalogIndex.notifyEasyChanged(index);
                        }
                    }
                    return items;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    ProfileManager profileManager = index.prefs;
                    String name = (String) arg;
                    String cleaned;
                    if (name != null) {
                        cleaned = ErrorFormatter.clean(name);
                    } else {
                        cleaned = null;
                    }
                    // only profile 1 may stay without a name
                    if (cleaned == null && number != 1L) {
                        throw new ApiException(CommonUtilsKt.translate("Ein Profil braucht einen Namen."), null, null, 6);
                    }
                    if (cleaned != null) {
                        ArrayList list = profileManager.listProfiles();
                        if (!list.isEmpty()) {
                            for (ProfileRecord record : (ArrayList<ProfileRecord>) list) {
                                // Case-insensitive, and the profile being renamed is skipped, so
                                // changing "anna" to "Anna" on the same profile passes while
                                // taking another profile's "Anna" throws.
                                if (record.profileId != number && StringsKt.equals(record.name, cleaned, true)) {
                                    throw new ApiException(CommonUtilsKt.translate("Ein Profil mit diesem Namen gibt es schon."), null, null,
                                            6);
                                }
                            }
                        }
                    }
                    AppQueries database = profileManager.context.queries;
                    ((SqlDatabase) database.driver)
                            .execute(-2073422895, "UPDATE profile SET name = ? WHERE id = ?", new StatementBinder(cleaned, number, 5));
                    database.notifyQueries(-2073422895, new QueryDispatcher2(28));
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    CatalogIndex catalogIndex = this.index;
                    AppDatabase store = catalogIndex.store;
                    AppQueries queries = store.queries;
                    String key = (String) arg;
                    // Nothing is stored when no URL is found for the key.
                    String url = (String) new TvQuery4(queries, key, new RowMapper4(7), 12).executeAsOneOrNull();
                    if (url != null) {
                        // The .m3u8 suffix test ignores case.
                        boolean isHls = StringsKt.endsWith(ca.p_2.p1('?', url, url), ".m3u8", true);
                        AppQueries queries2 = store.queries;
                        Long saved = (Long) new TvQuery4(queries2, key, new RowMapper4(11), (byte) 0).executeAsOneOrNull();
                        // HLS streams never move back behind the stored value
                        long position = isHls ? Math.max(number, saved != null ? saved.longValue() : 0L) : number;
                        // A transaction runs only when nothing was saved yet or the value changes.
                        if (saved == null || position != saved.longValue()) {
                            store.transaction(new StoreWrite(catalogIndex, key, position, 1));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    ValidationResult checkPin = index.prefs.checkPin(number, (String) arg);
                    if (checkPin == ValidationResult.OK) {
                        // Once the PIN is OK, the profile is selected first; then the cached
                        // active profile is dropped, the new id is published and the per-profile
                        // cache is cleared.
                        index.prefs.selectProfile(number);
                        index.activeProfile = null;
                        index.activeProfileId.setValue(number);
                        index.profileCache.clear();
                    }
                    return checkPin.name().toLowerCase(Locale.ROOT);
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    SourceDraft draft = (SourceDraft) arg;
                    // A validation message aborts before any write and is raised as an
                    // ApiException carrying that message.
                    String error = CatalogIndex.validateSource(draft);
                    if (error != null) {
                        throw new ApiException(error, null, null, 6);
                    }
                    // The draft returned by this helper, not the raw input, supplies the values
                    // written to the database.
                    SourceDraft source = ca.q_2.G(draft);
                    index.store.queries.updateSource(source.name, source.kind.key, source.url, source.username,
                            source.password, source.epgUrl, source.userAgent, this.number);
                    // The source is read back by its id after the update and returned.
                    return CatalogIndex.findSource(number, index);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, checked ones included, without wrapping
            // it; the throw statement is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The type parameter lets a checked Throwable leave without a throws clause; this method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
