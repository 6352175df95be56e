package app.sync;

import android.content.DialogInterface;

import app.coroutines.Action;
import app.state.HostScreen;
import com.talnotia.media.zap.MainActivity;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final Action handler;
    public final HostScreen state;

    public DialogClickListener2(HostScreen state, Action handler) {
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Action handler = this.handler;
        MainActivity.resumeOnce(this.state, handler, null);
    }
}
