/*
 * Describes a peer with eight fields that each have a default: version 1, empty strings,
 * deviceKind 1, flags 0 and paired false. The seven-argument constructor always sets version to 1.
 * The mask constructor, used by PeerInfoSerializer, keeps a field only when its bit is set; bits
 * run from 1 to 128 in field order.
 */
package app.peer;
import kotlinx.serialization.KSerializer;

public final class PeerInfo {

    public static final PeerInfoCompanion Companion = new PeerInfoCompanion();

    // Kotlin callers write PeerInfo.serializer().
    public static KSerializer<PeerInfo> serializer() {
        return Companion.serializer();
    }

    public final int version;

    public final String appName;

    public final String group;

    public final String build;

    public final String deviceName;

    public final int deviceKind;

    public final long flags;

    public final boolean paired;

    public PeerInfo(String appName, String group, String build, String deviceName, int deviceKind, long flags, boolean paired) {
        // Callers of this constructor cannot choose the version; it is fixed at 1, the same value
        // PeerInfoSerializer treats as the default and leaves out.
        this.version = 1;
        this.appName = appName;
        this.group = group;
        this.build = build;
        this.deviceName = deviceName;
        this.deviceKind = deviceKind;
        this.flags = flags;
        this.paired = paired;
    }

    public PeerInfo(int mask, int version, String appName, String group, String build, String deviceName, int deviceKind, long flags, boolean paired) {
        // Fields missing from the input take their defaults.
        if ((mask & 1) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        // Example: mask 3 keeps version and appName, resets group, build and deviceName to empty
        // strings, and gives deviceKind 1, flags 0 and paired false.
        this.appName = (mask & 2) == 0 ? "" : appName;
        this.group = (mask & 4) == 0 ? "" : group;
        this.build = (mask & 8) == 0 ? "" : build;
        this.deviceName = (mask & 16) == 0 ? "" : deviceName;
        this.deviceKind = (mask & 32) == 0 ? 1 : deviceKind;
        this.flags = (mask & 64) == 0 ? 0L : flags;
        this.paired = (mask & 128) == 0 ? false : paired;
    }
}
