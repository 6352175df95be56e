/*
 * Zero-argument probe on a PeerClient. Variant 0 returns its pendingCount field. Any other variant
 * returns TRUE only when the client is configured and its codecFormat function yields true.
 */
package app.peer;

import kotlin.jvm.functions.Function0;

public final class StateProbe implements Function0 {
    public final int variant;
    public final PeerClient owner;

    public StateProbe(PeerClient peerClient, int variant) {
        this.variant = variant;
        this.owner = peerClient;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.owner.pendingCount;
            default:
                // isConfigured is checked first, so codecFormat is not invoked on an unconfigured
                // client; its result must be a Boolean, or the cast fails.
                if (!this.owner.isConfigured() || !((Boolean) this.owner.codecFormat.invoke()).booleanValue()) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }
}
