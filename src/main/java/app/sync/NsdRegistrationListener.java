/*
 * Receives NsdManager service-registration callbacks for one ServerEntry. A successful
 * registration stores the service name that NSD reports in the entry's folderPath field, and a
 * failed one logs a warning with the error code. Both unregistration callbacks do nothing beyond a
 * null check.
 */
package app.sync;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
    public final ServerEntry host;

    public NsdRegistrationListener(ServerEntry host) {
        this.host = host;
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo serviceInfo) {
        // getClass() throws NullPointerException when serviceInfo is null, so a null argument
        // fails here before the entry is touched.
        serviceInfo.getClass();
        // The reported name can differ from the one requested, because NSD may rename a service to
        // settle a naming conflict.
        this.host.folderPath = serviceInfo.getServiceName();
    }

    @Override
    public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        serviceInfo.getClass();
        Log.w("Zap", "Ank\u00fcndigen gescheitert: " + errorCode);
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {
        serviceInfo.getClass();
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        serviceInfo.getClass();
    }
}
