/*
 * Immutable value for one discovered device: box, name, host and port, a seenAt time, app, a
 * devices count, a since time and a purchased flag. The constructor rejects null for the four
 * strings. equals, hashCode and toString all cover the same nine fields, so two devices that
 * differ only in seenAt are unequal.
 */
package app.peer;

import kotlin.jvm.internal.Intrinsics;

import platform.Util;

import app.sync.BuilderHelper;

public final class NearbyDevice {
    public final String box;
    public final String name;
    public final String host;
    public final int port;
    public final long seenAt;
    public final String app;
    public final int devices;
    public final long since;
    public final boolean purchased;

    public NearbyDevice(String box, String name, String host, int port, long seenAt, String app, int devices, long since, boolean purchased) {
        // getClass on a null reference throws NullPointerException, so a missing box, name, host
        // or app fails at construction rather than later.
        box.getClass();
        name.getClass();
        host.getClass();
        app.getClass();
        this.box = box;
        this.name = name;
        this.host = host;
        this.port = port;
        this.seenAt = seenAt;
        this.app = app;
        this.devices = devices;
        this.since = since;
        this.purchased = purchased;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearbyDevice)) {
            return false;
        }
        NearbyDevice nearbyDevice = (NearbyDevice) obj;
        return Intrinsics.areEqual(this.box, nearbyDevice.box) && Intrinsics.areEqual(this.name, nearbyDevice.name) && Intrinsics.areEqual(this.host, nearbyDevice.host) && this.port == nearbyDevice.port && this.seenAt == nearbyDevice.seenAt && Intrinsics.areEqual(this.app, nearbyDevice.app) && this.devices == nearbyDevice.devices && this.since == nearbyDevice.since && this.purchased == nearbyDevice.purchased;
    }

    @Override
    public final int hashCode() {
        // Folds the same nine fields that equals compares, passing 31 to each helper, and adds the
        // purchased hash last.
        return Boolean.hashCode(this.purchased) + BuilderHelper.combineLong(this.since, BuilderHelper.combineInt(this.devices, Util.combineHash(BuilderHelper.combineLong(this.seenAt, BuilderHelper.combineInt(this.port, Util.combineHash(Util.combineHash(this.box.hashCode() * 31, 31, this.name), 31, this.host), 31), 31), 31, this.app), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Util.buildString5("NearbyDevice(box=", this.box, ", name=", this.name, ", host=");
        builder.append(this.host);
        builder.append(", port=");
        builder.append(this.port);
        builder.append(", seenAt=");
        BuilderHelper.appendLongStrings(builder, this.seenAt, ", app=", this.app);
        builder.append(", devices=");
        builder.append(this.devices);
        builder.append(", since=");
        builder.append(this.since);
        builder.append(", purchased=");
        builder.append(this.purchased);
        builder.append(")");
        return builder.toString();
    }
}
