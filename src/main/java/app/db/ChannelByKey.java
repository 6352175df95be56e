/*
 * Immutable row holding one channel's key, number, display fields, stream count, area and
 * favourite flag, with value equality, hashing and a readable string. equals and hashCode read the
 * same eight fields, so two rows that compare equal always produce the same hash, and the class
 * can be used as a map key or in a set.
 */
package app.db;

import app.sync.BuilderHelper;
import helpers.CursorHelper;
import platform.Util;
import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelByKey {
    public final long area;
    public final String country;
    public final long fav;
    public final String key;
    public final String logo;
    public final String name;
    public final long number;
    public final long streamCount;

    public ChannelByKey(String key, long number, String name, String logo, String country, long streamCount, long area, long fav) {
        this.key = key;
        this.number = number;
        this.name = name;
        this.logo = logo;
        this.country = country;
        this.streamCount = streamCount;
        this.area = area;
        this.fav = fav;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChannelByKey) {
            ChannelByKey channelByKey = (ChannelByKey) obj;
            // key is dereferenced directly, so it must not be null. The three nullable strings go
            // through Checks.areEqual, and the four longs compare by value.
            if (this.key.equals(channelByKey.key) && this.number == channelByKey.number && Checks.areEqual(this.name, channelByKey.name) && Checks.areEqual(this.logo, channelByKey.logo) && Checks.areEqual(this.country, channelByKey.country) && this.streamCount == channelByKey.streamCount && this.area == channelByKey.area && this.fav == channelByKey.fav) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds key, then number, then name into the running hash, multiplying by 31 between
        // steps.
        int combined = Util.combineHash(BuilderHelper.addLongHash(this.number, this.key.hashCode() * 31, 31), 31, this.name);
        String str = this.logo;
        int hashCode = 0;
        // A null logo or country adds 0 to the hash. For example, a null logo makes withLogo equal
        // combined * 31.
        int withLogo = (combined + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.country;
        if (str2 != null) {
            hashCode = str2.hashCode();
        }
        // streamCount, area and fav are folded in last, in that order, on top of the string
        // fields.
        return Long.hashCode(this.fav) + BuilderHelper.addLongHash(this.area, BuilderHelper.addLongHash(this.streamCount, (withLogo + hashCode) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = BuilderHelper.startWithLong("ChannelByKey(key=", this.key, ", number=", this.number);
        BuilderHelper.appendFour(builder, ", name=", this.name, ", logo=", this.logo);
        CursorHelper.appendThree(builder, ", country=", this.country, ", stream_count=");
        builder.append(this.streamCount);
        Util.appendLongWith(builder, this.area, ", area=", ", fav=");
        return Util.appendLongAndString(builder, this.fav, ")");
    }
}
