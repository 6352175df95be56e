package app.sync;

import android.content.DialogInterface;

import actions.Action;
import host.HostScreen;

import com.talnotia.media.zap.MainActivity;

public final class InstallDismissListener implements DialogInterface.OnDismissListener {

    public final HostScreen host;

    public final Action callback;

    public InstallDismissListener(HostScreen host, Action callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MainActivity.resumeOnce(host, this.callback, null);
    }

}
