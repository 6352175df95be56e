/*
 * Immutable row of nine channel fields (key, number, name, logo, country, stream count, area, fav
 * and played time) with content-based equals, hashCode and toString over all of them. Only name is
 * checked at construction. logo and country are the fields treated as nullable when hashing.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;
import helpers.CursorHelper;

public final class RecentChannel {
    public final long area;
    public final String country;
    public final long fav;
    public final String key;
    public final String logo;
    public final String name;
    public final long playedAt;
    public final long streamCount;
    public final long number;

    public RecentChannel(String key, long number, String name, String logo, String country, long streamCount, long area, long fav, long playedAt) {
        // A null name throws NullPointerException. key is not checked here, yet equals and
        // hashCode dereference it, so both require a non-null key.
        name.getClass();
        this.key = key;
        this.number = number;
        this.name = name;
        this.logo = logo;
        this.country = country;
        this.streamCount = streamCount;
        this.area = area;
        this.fav = fav;
        this.playedAt = playedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentChannel)) {
            return false;
        }
        RecentChannel other = (RecentChannel) obj;
        // Fields are compared in declaration order, and the chain stops at the first difference;
        // the primitive longs use ==.
        return this.key.equals(other.key) && this.number == other.number && Equality.areEqual(this.name, other.name) && Equality.areEqual(this.logo, other.logo) && Equality.areEqual(this.country, other.country) && this.streamCount == other.streamCount && this.area == other.area && this.fav == other.fav && this.playedAt == other.playedAt;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before the next field is folded in, in the
        // same order as equals. For example, a key hashing to 2 starts the chain at 62.
        int hash = this.key.hashCode() * 31;
        int hash1 = Util.hashString(BuilderHelper.hashLong(this.number, hash, 31), 31, this.name);
        int hash2 = (hash1 + (this.logo == null ? 0 : this.logo.hashCode())) * 31;
        int hash3 = (hash2 + (this.country != null ? this.country.hashCode() : 0)) * 31;
        int hash4 = BuilderHelper.hashLong(this.streamCount, hash3, 31);
        int hash5 = BuilderHelper.hashLong(this.area, hash4, 31);
        int hash6 = BuilderHelper.hashLong(this.fav, hash5, 31);
        // playedAt is added last without a further multiply, so the result is hash6 plus its
        // Long.hashCode.
        return Long.hashCode(this.playedAt) + hash6;
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderHelper.startWithString("RecentChannels(key=", this.key, ", number=", this.number);
        BuilderHelper.appendFour(sb, ", name=", this.name, ", logo=", this.logo);
        CursorHelper.appendThree(sb, ", country=", this.country, ", stream_count=");
        sb.append(this.streamCount);
        Util.appendLong(sb, this.area, ", area=", ", fav=");
        return BuilderHelper.finishWithLong(sb.append(this.fav), this.playedAt, ", played_at=", ")");
    }
}
