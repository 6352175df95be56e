/*
 * Immutable record of one item whose ten fields are set once by the constructor. toValues emits
 * them as a list in constructor order. equals, hashCode and toString cover the same ten fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import platform.Util;
import collections.Lists;
import kotlin.collections.CollectionsKt;

public final class EasyItem {
    public final long addedAt;
    public final String description;
    public final long entryCount;
    public final String image;
    public final String key;
    public final String kind;
    public final List parts;
    public final List seasons;
    public final String title;
    public final String year;

    public EasyItem(String key, String kind, String title, String image, String description, String year, List parts, long entryCount, List seasons, long addedAt) {
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.image = image;
        this.description = description;
        this.year = year;
        this.parts = parts;
        this.entryCount = entryCount;
        this.seasons = seasons;
        this.addedAt = addedAt;
    }

    /**
     * Order is key, kind, title, image, description, year, parts, entryCount, seasons, addedAt,
     * matching the constructor. A reader must index the same way; for example, position 7 holds
     * entryCount as a boxed Long and position 9 holds addedAt.
     */
    public final List toValues() {
        return Lists.listOf(new Object[]{this.key, this.kind, this.title, this.image, this.description, this.year, this.parts, Long.valueOf(this.entryCount), this.seasons, Long.valueOf(this.addedAt)});
    }

    @Override
    public final boolean equals(Object obj) {
        // An exact class match is required, and the check runs before the identity shortcut, so
        // null returns false first.
        if (obj == null || !obj.getClass().equals(EasyItem.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        EasyItem that = (EasyItem) obj;
        // Compares the ten fields in constructor order and stops at the first mismatch. parts and
        // seasons are compared through their own equals, and the two longs are compared after
        // boxing.
        return Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.kind, that.kind) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.image, that.image) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.year, that.year) && Intrinsics.areEqual(this.parts, that.parts) && Intrinsics.areEqual(this.entryCount, that.entryCount) && Intrinsics.areEqual(this.seasons, that.seasons) && Intrinsics.areEqual(this.addedAt, that.addedAt);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in constructor order, starting from the class hash times 31 and ending
        // with addedAt through finishLong. Class.hashCode is an identity hash that can differ
        // between runs, so the result should not be stored across processes.
        return Channel.finishLong(Channel.mixObject(Channel.mixLong(this.entryCount, Channel.mixObject(Channel.mixString(Channel.mixString(Channel.mixString(Channel.mixString(Channel.mixString(Channel.mixString(EasyItem.class.hashCode() * 31, 31, this.key), 31, this.kind), 31, this.title), 31, this.image), 31, this.description), 31, this.year), 31, this.parts), 31), 31, this.seasons), this.addedAt);
    }

    @Override
    public final String toString() {
        // The text starts with the label EasyItemData and then lists each field as name=value in
        // constructor order.
        StringBuilder sb = Util.startBuilder("EasyItemData(key=", this.key, ", kind=", this.kind, ", title=");
        Channel.appendPair(sb, this.title, ", image=", this.image, ", description=");
        Channel.appendPair(sb, this.description, ", year=", this.year, ", parts=");
        sb.append(this.parts);
        sb.append(", entryCount=");
        sb.append(this.entryCount);
        sb.append(", seasons=");
        sb.append(this.seasons);
        sb.append(", addedAt=");
        return Util.appendLongAndString(sb, this.addedAt, ")");
    }
}
