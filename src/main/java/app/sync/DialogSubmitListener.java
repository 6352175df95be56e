/*
 * Handles the keyboard action of a dialog's text field. When the user presses Done, the typed text
 * is handed to MainActivity.resumeOnce together with the shared BooleanRef and the continuation,
 * and the dialog is closed.
 */
package app.sync;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.talnotia.media.zap.MainActivity;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

public final class DialogSubmitListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final AlertDialog dialog;
    public final Ref.BooleanRef host;
    public final CancellableContinuation channel;

    public DialogSubmitListener(EditText editText, AlertDialog dialog, Ref.BooleanRef host, CancellableContinuation channel) {
        this.editText = editText;
        this.dialog = dialog;
        this.host = host;
        this.channel = channel;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE; for other actions this returns false, so the field's
        // default handling still runs.
        if (actionId == 6) {
            // Reads the field's text at the moment of the action, then resumes and dismisses in
            // that order.
            String text = editText.getText().toString();
            MainActivity.resumeOnce(host, channel, text);
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
