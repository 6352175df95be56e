/*
 * Changes a profile's PIN as a suspend lambda. invoke uses create to copy the profile id and both
 * PINs into a fresh task bound to the completion continuation, then runs it. invokeSuspend checks
 * the old PIN and stores the new one only when the check returns OK. It returns the check result's
 * name lower-cased, whether or not the PIN changed.
 */
package app.media2;

import app.profile.ProfileManager;
import app.profile.ValidationResult;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class UpdateDownloadTask extends SuspendLambda implements Function1<Object, Object> {
    public final CatalogIndex index;
    public final long profileId;
    public final String oldPin;
    public final String newPin;

    public UpdateDownloadTask(CatalogIndex catalogIndex, long profileId, String oldPin, String newPin, Continuation continuation) {
        super(1, continuation);
        this.index = catalogIndex;
        this.profileId = profileId;
        this.oldPin = oldPin;
        this.newPin = newPin;
    }

    @Override
    public final Object invoke(Object completion) {
        // A new copy on each call lets the same lambda object be invoked more than once.
        UpdateDownloadTask task = (UpdateDownloadTask) create((Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return task.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new UpdateDownloadTask(this.index, this.profileId, this.oldPin, this.newPin, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String valueOf;
        ResultKt.throwOnFailure(result);
        CatalogIndex index = this.index;
        ProfileManager prefs = index.prefs;
        // Any result other than OK leaves the stored PIN untouched and is only reported back.
        ValidationResult checkPin = prefs.checkPin(this.profileId, this.oldPin);
        if (checkPin == ValidationResult.OK) {
            index.prefs.setPin(this.profileId, this.newPin);
        }
        // Locale.ROOT keeps the text independent of the device locale; OK becomes "ok".
        valueOf = checkPin.name().toLowerCase(Locale.ROOT);
        return valueOf;
    }
}
