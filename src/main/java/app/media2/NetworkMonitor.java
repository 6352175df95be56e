package app.media2;

import android.content.Context;

/**
 * Holds the application context the network state is read from (the metered check of the
 * service's StatusProvider).
 */
public final class NetworkMonitor {
    public final Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }
}
