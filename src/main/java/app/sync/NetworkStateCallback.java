/*
 * Connectivity callback that turns each capability change or lost network into a ToggleUpdateTask
 * posted to the activity's handler. Each task carries whether transport type 4 is present, along
 * with the shared holder and sink. Posting hands the work to the handler's thread rather than
 * running it on the callback's thread.
 */
package app.sync;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import com.talnotia.media.zap.MainActivity;
import messaging.StatusSink;
import refs.CloseableHolder;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final MainActivity activity;
    public final CloseableHolder holder;
    public final StatusSink sink;
    public final ConnectivityManager connectivityManager;

    public NetworkStateCallback(MainActivity mainActivity, CloseableHolder closeableHolder, StatusSink statusSink, ConnectivityManager connectivityManager) {
        this.activity = mainActivity;
        this.holder = closeableHolder;
        this.sink = statusSink;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        // Reads the flag straight from the capabilities reported for the changed network.
        this.activity.handler.post(new ToggleUpdateTask(networkCapabilities.hasTransport(4), this.holder, this.sink));
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        ConnectivityManager connectivityManager = this.connectivityManager;
        // After a loss, the flag comes from the currently active network instead of the lost one.
        // When no capabilities come back, the flag is false.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        boolean hasTransport = networkCapabilities != null && networkCapabilities.hasTransport(4);
        this.activity.handler.post(new ToggleUpdateTask(hasTransport, this.holder, this.sink));
    }
}
