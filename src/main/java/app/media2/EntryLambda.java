/*
 * Suspend lambda over a CatalogIndex and a key, whose label picks the work. Label 0 asks the
 * repository's pendingJob to load UI pack languages for the key and yields Unit. Any other label
 * looks up the key's UI pack and yields its labels map. invoke builds a fresh copy through create
 * with the given continuation and runs invokeSuspend on that copy, so the original instance is
 * never run itself.
 */
package app.media2;

import app.sellelio.SellelioClient;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class EntryLambda extends SuspendLambda implements Function1<Object, Object> {
    public final int label;
    public final CatalogIndex repository;
    public final String $key;
    public EntryLambda(CatalogIndex repository, String key, Continuation continuation, int i) {
        super(1, continuation);
        this.label = i;
        this.repository = repository;
        this.$key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.label;
        Continuation continuation = (Continuation)obj;
        switch (i) {
            case 0: {
                EntryLambda lambda = (EntryLambda)this.create(continuation);
                Unit unit = Unit.INSTANCE;
                // For label 0 this returns Unit, which is also what that body yields.
                lambda.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((EntryLambda)this.create(continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.label) {
            case 0: {
                return new EntryLambda(this.repository, this.$key, continuation, 0);
            }
            default: {
                return new EntryLambda(this.repository, this.$key, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                // throwOnFailure rethrows the failure if the lambda was resumed with a failed
                // Result.
                ResultKt.throwOnFailure(obj);
                this.repository.pendingJob.loadUiPackLanguages(this.$key);
                return Unit.INSTANCE;
            default: {
                ResultKt.throwOnFailure(obj);
                SellelioClient client = this.repository.pendingJob;
                client.getClass();
                UiPack pack = client.uiPack(this.$key);
                Map labels;
                if (pack != null) {
                    labels = pack.labels;
                } else {
                    labels = null;
                }
                // A missing pack and a pack with null labels both fall back to q6.w_2.i instead of
                // returning null.
                return labels == null ? q6.w_2.i : labels;
            }
        }
    }
}
