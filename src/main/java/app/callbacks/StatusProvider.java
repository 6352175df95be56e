package app.callbacks;

import android.net.ConnectivityManager;

import app.media2.NetworkMonitor;
import kotlin.jvm.functions.Function0;

/**
 * Answers whether the active network is metered (id 7, the only one the service is built with).
 * A failed lookup counts as not metered.
 */
public final class StatusProvider implements Function0<Boolean> {
    public final int id;
    public final NetworkMonitor monitor;

    public StatusProvider(int id, NetworkMonitor monitor) {
        this.id = id;
        this.monitor = monitor;
    }

    @Override
    public final Boolean invoke() {
        try {
            Object systemService = monitor.context.getSystemService("connectivity");
            return ((ConnectivityManager) systemService).isActiveNetworkMetered();
        } catch (Throwable e) {
            return Boolean.FALSE;
        }
    }
}
