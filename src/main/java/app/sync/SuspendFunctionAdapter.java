/*
 * One-argument function that hands its argument to AppRepository.refresh inside a
 * SuspendLambdaBridge, and always returns Unit. Kind 0 treats the argument as a PhoneRatingInput
 * and builds the bridge with tag 4. Any other kind treats it as a SourceDraft and uses tag 3.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import app.media2.SourceDraft;
import rating.PhoneRatingInput;

public final class SuspendFunctionAdapter implements Function1 {
    public final int kind;
    public final AppRepository repository;

    @Override
    public final Object invoke(Object obj) {
        // A kind that does not match the argument's real type fails with ClassCastException at the
        // cast below.
        switch (this.kind) {
            case 0:
                PhoneRatingInput phoneRatingInput = (PhoneRatingInput) obj;
                // getClass() throws NullPointerException on a null argument before refresh is
                // called.
                phoneRatingInput.getClass();
                AppRepository appRepository = this.repository;
                appRepository.refresh(new SuspendLambdaBridge(appRepository, phoneRatingInput, null, 4));
                break;
            default:
                SourceDraft sourceDraft = (SourceDraft) obj;
                sourceDraft.getClass();
                AppRepository appRepository2 = this.repository;
                appRepository2.refresh(new SuspendLambdaBridge(appRepository2, sourceDraft, null, 3));
                break;
        }
        return Unit.INSTANCE;
    }

    public SuspendFunctionAdapter(AppRepository appRepository, int kind) {
        this.kind = kind;
        this.repository = appRepository;
    }
}
