/*
 * Value record for one listening entry. It holds its key, podcast key, name, optional title and
 * image, position and duration, next and fresh flags, an update time and an optional Channel.
 * equals, hashCode and toString each cover all eleven fields, in the same order.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class ListenItem {

    public final String key;
    public final String podcastKey;
    public final String name;
    public final String title;
    public final String image;
    public final long positionMs;
    public final long durationMs;
    public final boolean next;
    public final boolean fresh;
    public final long updatedAt;
    public final Channel channel;

    /**
     * Only name is null-checked here, and the check throws NullPointerException. key is not
     * checked, but hashCode calls key.hashCode() directly, so key must be non-null for hashing to
     * work. podcastKey, title, image and channel may be null.
     */
    public ListenItem(String str, String str2, String str3, String str4, String str5, long j, long j2, boolean z, boolean z2, long j3, Channel channel) {
        str3.getClass();
        this.key = str;
        this.podcastKey = str2;
        this.name = str3;
        this.title = str4;
        this.image = str5;
        this.positionMs = j;
        this.durationMs = j2;
        this.next = z;
        this.fresh = z2;
        this.updatedAt = j3;
        this.channel = channel;
    }

    /**
     * Two items are equal only when every field matches. Nullable fields are compared with
     * Intrinsics.areEqual, so two nulls count as equal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ListenItem) {
                ListenItem listenItem = (ListenItem) obj;
                if (Intrinsics.areEqual(this.key, listenItem.key) && Intrinsics.areEqual(this.podcastKey, listenItem.podcastKey) && Intrinsics.areEqual(this.name, listenItem.name) && Intrinsics.areEqual(this.title, listenItem.title) && Intrinsics.areEqual(this.image, listenItem.image) && this.positionMs == listenItem.positionMs && this.durationMs == listenItem.durationMs && this.next == listenItem.next && this.fresh == listenItem.fresh && this.updatedAt == listenItem.updatedAt && Intrinsics.areEqual(this.channel, listenItem.channel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and null fields count as 0. Any
     * field added to equals must also be added here so that equal items keep equal hashes.
     */
    public final int hashCode() {
        int hashCode = ((this.key.hashCode() * 31) + (this.podcastKey == null ? 0 : this.podcastKey.hashCode())) * 31;
        int hashCodeAppend = Util.combineHash(hashCode, 31, this.name);
        String str2 = this.title;
        int hashCodeAppend2 = (hashCodeAppend + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.image;
        int hashCodeImage = (hashCodeAppend2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        int hashCodePosition = BuilderHelper.hashLong(this.positionMs, hashCodeImage, 31);
        int hashCodeFlags = BuilderHelper.hashBoolean(BuilderHelper.hashBoolean(BuilderHelper.hashLong(this.durationMs, hashCodePosition, 31), 31, this.next), 31, this.fresh);
        int hashCodeUpdated = BuilderHelper.hashLong(this.updatedAt, hashCodeFlags, 31);
        Channel channel = this.channel;
        return hashCodeUpdated + (channel != null ? channel.hashCode() : 0);
    }

    /**
     * Produces text in the form "ListenItem(key=..., podcastKey=..., ..., channel=...)", listing
     * every field in declaration order.
     */
    public final String toString() {
        StringBuilder sbBuildString5 = Util.buildString5("ListenItem(key=", this.key, ", podcastKey=", this.podcastKey, ", name=");
        BuilderHelper.appendStrings(sbBuildString5, this.name, ", title=", this.title, ", image=");
        BuilderHelper.appendStringAndLong(sbBuildString5, this.image, ", positionMs=", this.positionMs);
        Util.appendLongWith(sbBuildString5, this.durationMs, ", durationMs=", ", next=");
        sbBuildString5.append(this.next);
        sbBuildString5.append(", fresh=");
        sbBuildString5.append(this.fresh);
        sbBuildString5.append(", updatedAt=");
        sbBuildString5.append(this.updatedAt);
        sbBuildString5.append(", channel=");
        sbBuildString5.append(this.channel);
        sbBuildString5.append(")");
        return sbBuildString5.toString();
    }
}
