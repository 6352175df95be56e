/*
 * Immutable named map coordinate with equality, hashing and text built from the name, latitude and
 * longitude.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherPlace {
    public final String name;
    public final double latitude;
    public final double longitude;

    public WeatherPlace(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherPlace)) {
            return false;
        }
        WeatherPlace weatherPlace = (WeatherPlace) obj;
        // The name is compared null-safely here, but hashCode calls name.hashCode directly, so a
        // null name fails only when hashed.
        if (!Intrinsics.areEqual(name, weatherPlace.name)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and separates 0.0 from -0.0.
        if (Double.compare(latitude, weatherPlace.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, weatherPlace.longitude) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // With latitude and longitude both 0.0, both double hashes are 0, so the result is
        // name.hashCode() times 961.
        int hashCode = name.hashCode() * 31;
        int hashCode2 = (Double.hashCode(latitude) + hashCode) * 31;
        return Double.hashCode(longitude) + hashCode2;
    }

    public final String toString() {
        // Fields print as lat and lon rather than their full names.
        return "WeatherPlace(name=" + name + ", lat=" + latitude + ", lon=" + longitude + ")";
    }
}
