/*
 * Runnable that carries out one of two long-press reactions on a MainActivity, chosen by kind,
 * each ending by launching an ActivityStartCoroutine on the activity's scope.
 */
package app.sync;

import com.talnotia.media.zap.MainActivity;
import coroutines.CoroutineScopes;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MainActivityAction implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MainActivity a = activity;
                // Kind 0 flags the press as handled and plays select feedback, then starts the
                // coroutine in mode 1.
                a.longPressHandled = true;
                a.playFeedback("select");
                CoroutineScopes.launch(a.scope, null, null, new ActivityStartCoroutine(a, null, 1), 3);
                return;
            }
            default: {
                MainActivity a = activity;
                // Any other kind flags the press as fired, plays no feedback, and uses mode 0.
                a.longPressFired = true;
                CoroutineScopes.launch(a.scope, null, null, new ActivityStartCoroutine(a, null, 0), 3);
                return;
            }
        }
    }
}
