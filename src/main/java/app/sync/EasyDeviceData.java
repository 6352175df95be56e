/*
 * Immutable snapshot of a device: an id, a required name, reachable and playing flags, an item
 * key, title, subtitle, image and kind, three nullable Long timings and a today list. values()
 * returns all thirteen fields as a list in constructor order, and equals, hashCode and toString
 * each cover the same thirteen. Because since, positionMs and durationMs are boxed, an absent
 * timing stays null rather than zero, and the hash passes them through a nullable-aware helper.
 */
package app.sync;
import collections.Lists;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import text.StringBuilders;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EasyDeviceData {
    public final String id;
    public final String name;
    public final boolean reachable;
    public final boolean playing;
    public final String itemKey;
    public final String title;
    public final String subtitle;
    public final String image;
    public final String kind;
    public final Long since;
    public final Long positionMs;
    public final Long durationMs;
    public final List today;

    /**
     * Only name is rejected when null; every other reference, including id and the Long timings,
     * may be null and is stored as given.
     */
    public EasyDeviceData(String id, String name, boolean reachable, boolean playing, String itemKey, String title, String subtitle, String image, String kind, Long since, Long positionMs, Long durationMs, List today) {
        if (name == null) {
            throw new NullPointerException();
        }
        this.id = id;
        this.name = name;
        this.reachable = reachable;
        this.playing = playing;
        this.itemKey = itemKey;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.kind = kind;
        this.since = since;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.today = today;
    }

    /**
     * The booleans are boxed, while the Long fields are already objects and go in as they are;
     * index 0 is id and index 12 is today.
     */
    public final List values() {
        return Lists.listOf(new Object[]{this.id, this.name, Boolean.valueOf(this.reachable), Boolean.valueOf(this.playing), this.itemKey, this.title, this.subtitle, this.image, this.kind, this.since, this.positionMs, this.durationMs, this.today});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(EasyDeviceData.class)) {
            if (this == obj) {
                return true;
            }
            EasyDeviceData easyDeviceData = (EasyDeviceData) obj;
            // Boxed Long fields are compared by value through Intrinsics.areEqual, so two null
            // timings count as equal and a null never equals 0.
            return Intrinsics.areEqual(this.id, easyDeviceData.id) && Intrinsics.areEqual(this.name, easyDeviceData.name) && Intrinsics.areEqual(Boolean.valueOf(this.reachable), Boolean.valueOf(easyDeviceData.reachable)) && Intrinsics.areEqual(Boolean.valueOf(this.playing), Boolean.valueOf(easyDeviceData.playing)) && Intrinsics.areEqual(this.itemKey, easyDeviceData.itemKey) && Intrinsics.areEqual(this.title, easyDeviceData.title) && Intrinsics.areEqual(this.subtitle, easyDeviceData.subtitle) && Intrinsics.areEqual(this.image, easyDeviceData.image) && Intrinsics.areEqual(this.kind, easyDeviceData.kind) && Intrinsics.areEqual(this.since, easyDeviceData.since) && Intrinsics.areEqual(this.positionMs, easyDeviceData.positionMs) && Intrinsics.areEqual(this.durationMs, easyDeviceData.durationMs) && Intrinsics.areEqual(this.today, easyDeviceData.today);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Strings and flags are mixed in field order from id through kind, seeded with the class
        // hash times 31 and passing 31 at each step.
        int hash = Channel.mixString(Channel.mixString(Channel.mixString(Channel.mixString(Channel.mixString(
                Channel.mixBoolean(Channel.mixBoolean(Channel.mixString(Channel.mixString(EasyDeviceData.class.hashCode() * 31, 31, this.id), 31, this.name),
                        31, this.reachable), 31, this.playing), 31, this.itemKey), 31, this.title), 31, this.subtitle), 31, this.image), 31, this.kind);
        // The three timings use Channel.mixNullableLong because they may be null; each step takes
        // the previous result, so reordering these lines changes every hash.
        int sinceHash = Channel.mixNullableLong(this.since, hash, 31);
        int positionHash = Channel.mixNullableLong(this.positionMs, sinceHash, 31);
        int durationHash = Channel.mixNullableLong(this.durationMs, positionHash, 31);
        // Today is hashed alone and added to the running value rather than mixed in.
        return ErrorFormatter.hashCodeOf(this.today) + durationHash;
    }

    @Override
    public final String toString() {
        // StringBuilders.builderOf writes the prefix, id, name and the reachable label; the two
        // Channel.appendTwoStrings calls cover itemKey through the subtitle label and subtitle
        // through the kind label, leaving single appends for the remaining fields.
        StringBuilder builder = StringBuilders.builderOf("EasyDeviceData(id=", this.id, ", name=", this.name, ", reachable=");
        builder.append(this.reachable);
        builder.append(", playing=");
        builder.append(this.playing);
        builder.append(", itemKey=");
        Channel.appendTwoStrings(builder, this.itemKey, ", title=", this.title, ", subtitle=");
        Channel.appendTwoStrings(builder, this.subtitle, ", image=", this.image, ", kind=");
        builder.append(this.kind);
        builder.append(", since=");
        builder.append(this.since);
        builder.append(", positionMs=");
        builder.append(this.positionMs);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(", today=");
        builder.append(this.today);
        builder.append(")");
        return builder.toString();
    }
}
