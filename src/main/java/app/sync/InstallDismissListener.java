/*
 * Dismiss listener for a dialog: on every dismissal it passes the shared boolean flag, the stored
 * continuation and null to MainActivity.resumeOnce.
 */
package app.sync;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

import com.talnotia.media.zap.MainActivity;

public final class InstallDismissListener implements DialogInterface.OnDismissListener {

    public final Ref.BooleanRef host;

    public final CancellableContinuation callback;

    public InstallDismissListener(Ref.BooleanRef host, CancellableContinuation callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MainActivity.resumeOnce(host, this.callback, null);
    }

}
