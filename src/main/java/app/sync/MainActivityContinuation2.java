/*
 * Keeps the suspended state of MainActivity.pickDocument on top of Kotlin's ContinuationImpl:
 * invokeSuspend, which the coroutine machinery calls on resume, records the value in result, sets
 * label's sign bit and calls pickDocument again with this object.
 */
package app.sync;

import com.talnotia.media.zap.MainActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Suspension state for MainActivity.pickDocument. */
public final class MainActivityContinuation2 extends ContinuationImpl {
    public final MainActivity activity;
    public Object result;
    public int label;

    public MainActivityContinuation2(MainActivity mainActivity, Continuation continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.activity.pickDocument(this);
    }
}
