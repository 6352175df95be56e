/*
 * Holds the resumption state for MainActivity.prepareBackupDirectory: it stores the value the call
 * resumed with and re-enters that method with itself.
 */
package app.sync;

import com.talnotia.media.zap.MainActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainActivity activity;

    public MainActivityContinuation(MainActivity activity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks that the re-entered call is resuming this existing state
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.activity.prepareBackupDirectory(this);
    }
}
