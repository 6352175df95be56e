package app.sync;

import kotlin.collections.ArraysKt;

import java.util.List;

/**
 * A positional message record: what a peer tells about itself (the fields of app.peer.PeerInfo).
 * toList fixes the wire order; CommonUtils.peerInfoFromList reads it back.
 */
public final class PeerInfoData {
    public final long version;
    public final String appName;
    public final String group;
    public final String build;
    public final String deviceName;
    public final long deviceKind;
    public final long flags;
    public final boolean paired;

    public PeerInfoData(long version, String appName, String group, String build, String deviceName, long deviceKind, long flags, boolean paired) {
        this.version = version;
        this.appName = appName;
        this.group = group;
        this.build = build;
        this.deviceName = deviceName;
        this.deviceKind = deviceKind;
        this.flags = flags;
        this.paired = paired;
    }

    /** Element order is the wire format: version at 0 through paired at 7. */
    public final List toList() {
        Object[] objArr = {this.version, this.appName, this.group, this.build, this.deviceName, this.deviceKind, this.flags, this.paired};
        return ArraysKt.asList(objArr);
    }
}
