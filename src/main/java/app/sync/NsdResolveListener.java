/*
 * Handles the outcome of resolving one network service discovery entry for a ServerEntry, then
 * moves on to the next entry. On failure or success it clears owner.busy while holding the lock on
 * the pendingServices queue. It then releases the lock, and only after that calls
 * ServerEntry.resolveNext with the same callback.
 */
package app.sync;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import kotlin.collections.ArrayDeque;
import app.media2.ChannelFunction;
import kotlin.text.StringsKt;

import java.net.InetAddress;

public final class NsdResolveListener implements NsdManager.ResolveListener {
    public final ChannelFunction callback;
    public final ServerEntry owner;

    public NsdResolveListener(ServerEntry owner, ChannelFunction callback) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        serviceInfo.getClass();
        // errorCode is not used; the failed entry is skipped and processing continues.
        synchronized ((ArrayDeque) this.owner.pendingServices) {
            this.owner.busy = false;
        }
        ServerEntry.resolveNext(this.owner, this.callback);
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo serviceInfo) {
        serviceInfo.getClass();
        InetAddress host = serviceInfo.getHost();
        String hostAddress = host != null ? host.getHostAddress() : null;
        // The callback runs only when the host has an address and the port is positive; otherwise
        // the entry is dropped without notice.
        if (hostAddress != null && serviceInfo.getPort() > 0) {
            ChannelFunction channelFunction = this.callback;
            try {
                // Cuts an IPv6 scope suffix, so "fe80::1%wlan0" becomes "fe80::1"; an address with
                // no '%' is returned whole.
                String address = StringsKt.substringBefore(hostAddress, '%', hostAddress);
                Integer port = Integer.valueOf(serviceInfo.getPort());
                String serviceName = serviceInfo.getServiceName();
                // A null service name is passed on as an empty string.
                channelFunction.invoke(address, port, serviceName == null ? "" : serviceName);
            } catch (Throwable ignored) {
                // failures of the callback are ignored so the next service still gets resolved
            }
        }
        synchronized ((ArrayDeque) this.owner.pendingServices) {
            this.owner.busy = false;
        }
        ServerEntry.resolveNext(this.owner, this.callback);
    }
}
