/*
 * Dialog click listener that resumes a suspended coroutine when any button is pressed, ignoring
 * which button it was.
 */
package app.sync;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;
import com.talnotia.media.zap.MainActivity;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final CancellableContinuation handler;
    public final Ref.BooleanRef state;

    public DialogClickListener2(Ref.BooleanRef state, CancellableContinuation handler) {
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CancellableContinuation handler = this.handler;
        // The shared BooleanRef goes to resumeOnce with the continuation and a null value, so
        // listeners built with the same flag share one state.
        MainActivity.resumeOnce(this.state, handler, null);
    }
}
