/*
 * Immutable value for one channel: a required key and name, a number, optional logo and country
 * text, a stream count, a favorite flag and an area. equals compares all eight fields, hashCode
 * folds them in declaration order, and toString prints them in that same order, so two entries
 * built from equal values behave as the same key in maps and sets.
 */
package app.media2;

import app.sync.BuilderHelper;
import helpers.CursorHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import runtime.Equality;

/** One channel entry. */
public final class Channel {

    /**
     * Never null; the constructor rejects a null key before any field is assigned.
     */
    public final String key;

    public final long number;

    public final String name;

    /**
     * May be null; hashCode counts a null logo as 0.
     */
    public final String logo;

    /**
     * May be null; hashCode counts a null country as 0.
     */
    public final String country;

    /** Number of streams for this channel. */
    public final long streamCount;

    /** Whether the channel is a favorite. */
    public final boolean favorite;

    /**
     * Compared by reference in equals, while hashCode calls area.hashCode().
     */
    public final ChannelArea area;

    public Channel(String key, long number, String name, String logo, String country, long streamCount, boolean favorite, ChannelArea area) {
        // getClass on a null reference throws NullPointerException, so a null key or name stops
        // construction here.
        key.getClass();
        name.getClass();
        this.key = key;
        this.number = number;
        this.name = name;
        this.logo = logo;
        this.country = country;
        this.streamCount = streamCount;
        this.favorite = favorite;
        this.area = area;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Channel) {
                Channel other = (Channel) o;
                if (Equality.equal(this.key, other.key) && this.number == other.number && Equality.equal(this.name, other.name) && Equality.equal(this.logo, other.logo) && Equality.equal(this.country, other.country) && this.streamCount == other.streamCount && this.favorite == other.favorite && this.area == other.area) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Util.mixString(BuilderHelper.mixLong(this.number, this.key.hashCode() * 31, 31), 31, this.name);
        // A null logo adds 0 before the multiply by 31, the same as a logo whose hash is 0.
        result = (result + (this.logo == null ? 0 : this.logo.hashCode())) * 31;
        result = (result + (this.country != null ? this.country.hashCode() : 0)) * 31;
        // streamCount and favorite are mixed into the running value last, and the area hash is
        // added without a further multiply.
        return this.area.hashCode() + BuilderHelper.mixBoolean(BuilderHelper.mixLong(this.streamCount, result, 31), 31, this.favorite);
    }

    @Override
    public final String toString() {
        StringBuilder sbQ = BuilderHelper.builderOf("Channel(key=", this.key, ", number=", this.number);
        BuilderHelper.appendPairs(sbQ, ", name=", this.name, ", logo=", this.logo);
        CursorHelper.appendField(sbQ, ", country=", this.country, ", streamCount=");
        sbQ.append(this.streamCount);
        sbQ.append(", favorite=");
        sbQ.append(this.favorite);
        sbQ.append(", area=");
        sbQ.append(this.area);
        sbQ.append(")");
        return sbQ.toString();
    }
}
