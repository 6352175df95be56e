/*
 * Receives NSD discovery callbacks for one ServerEntry. Each newly found peer service goes into
 * that entry's pendingServices queue, and ServerEntry.resolveNext is then asked to continue
 * resolving with the stored callback. Start, stop and lost events do nothing beyond a null check,
 * and only a failed start is logged.
 */
package app.sync;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import app.media2.ChannelFunction;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;

public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
	public final ServerEntry host;

	public final ChannelFunction callback;

	public NsdDiscoveryListener(ServerEntry host, ChannelFunction callback) {
		this.host = host;
		this.callback = callback;
	}

	@Override
	public final void onDiscoveryStarted(String serviceType) {
		// getClass() serves only as a null check: a null service type throws NullPointerException.
		// The same pattern recurs in every callback.
		serviceType.getClass();
	}

	@Override
	public final void onDiscoveryStopped(String serviceType) {
		serviceType.getClass();
	}

	@Override
	public final void onServiceFound(NsdServiceInfo serviceInfo) {
		serviceInfo.getClass();
		// Ignore our own advertised service
		if (!Intrinsics.areEqual(serviceInfo.getServiceName(), (String) this.host.folderPath)) {
			ServerEntry peerHost = this.host;
			// The deque is appended under its own monitor, so any code that reads or removes
			// entries must lock this same object.
			synchronized((ArrayDeque) peerHost.pendingServices) {
				((ArrayDeque) peerHost.pendingServices).addLast(serviceInfo);
			}

			ServerEntry.resolveNext(this.host, this.callback);
		}
	}

	@Override
	public final void onServiceLost(NsdServiceInfo serviceInfo) {
		serviceInfo.getClass();
	}

	@Override
	public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
		serviceType.getClass();
		Log.w("Zap", "Suche gescheitert: " + errorCode);
	}

	@Override
	public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
		serviceType.getClass();
	}
}
