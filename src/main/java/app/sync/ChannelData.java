/*
 * Holds one channel's eight fields as an immutable value, with equals, hashCode and toString all
 * covering every field in declaration order. The class's own hash seeds hashCode, and the Channel
 * helpers do the per-field folding and the text building.
 */
package app.sync;

import helpers.CursorHelper;

public final class ChannelData {
    public final String key;
    public final long number;
    public final String name;
    public final String logo;
    public final String country;
    public final long streamCount;
    public final boolean favorite;
    public final long area;

    public ChannelData(String key, long number, String name, String logo, String country, long streamCount, boolean favorite, long area) {
        // getClass on null throws NullPointerException, so key and name are required, while logo
        // and country may be null.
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
    public final boolean equals(Object other) {
        // An exact class match keeps objects of any other type unequal, and null falls through to
        // false.
        if (other != null && other.getClass().equals(ChannelData.class)) {
            if (this != other) {
                ChannelData other2 = (ChannelData) other;
                // The && chain tests fields in declaration order and stops at the first one that
                // differs.
                return a.a_2.l(key, other2.key)
                        && a.a_2.l(Long.valueOf(number), Long.valueOf(other2.number))
                        && a.a_2.l(name, other2.name)
                        && a.a_2.l(logo, other2.logo)
                        && a.a_2.l(country, other2.country)
                        && a.a_2.l(Long.valueOf(streamCount), Long.valueOf(other2.streamCount))
                        && a.a_2.l(favorite, other2.favorite)
                        && a.a_2.l(Long.valueOf(area), Long.valueOf(other2.area));
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with the class hash times 31, then folds the fields in through the Channel helpers
        // in the same order equals uses.
        int result = ChannelData.class.hashCode() * 31;
        int withKey = Channel.mixString(result, 31, key);
        int withNumber = Channel.mixLong(number, withKey, 31);
        int withName = Channel.mixString(withNumber, 31, name);
        int withLogo = Channel.mixString(withName, 31, logo);
        int withCountry = Channel.mixString(withLogo, 31, country);
        int withStreamCount = Channel.mixLong(streamCount, withCountry, 31);
        int withFavorite = Channel.mixBoolean(withStreamCount, 31, favorite);
        return Channel.mixLongTail(withFavorite, area);
    }

    @Override
    public final String toString() {
        StringBuilder sb = Channel.startBuilder("ChannelData(key=", key, ", number=", number);
        Channel.appendFour(sb, ", name=", name, ", logo=", logo);
        // Each helper call ends with the label of the next field, so the plain appends that follow
        // write streamCount and favorite right after their labels.
        CursorHelper.appendStrings(sb, ", country=", country, ", streamCount=");
        sb.append(streamCount);
        sb.append(", favorite=");
        sb.append(favorite);
        return Channel.appendLongAndFinish(sb, area, ", area=", ")");
    }
}
