/*
 * Immutable named place with a latitude and a longitude, with equals, hashCode and toString over
 * all three fields.
 */
package app.sync;

public final class WeatherPlaceData {
    public final String name;
    public final double lat;
    public final double lon;

    public WeatherPlaceData(String name, double lat, double lon) {
        // name is required, since getClass on null throws, while lat and lon accept any double.
        name.getClass();
        this.name = name;
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other.getClass().equals(WeatherPlaceData.class)) {
            if (this != other) {
                WeatherPlaceData other2 = (WeatherPlaceData) other;
                // The coordinates are boxed to Double before they are compared.
                return a.a_2.l(name, other2.name)
                        && a.a_2.l(Double.valueOf(lat), Double.valueOf(other2.lat))
                        && a.a_2.l(Double.valueOf(lon), Double.valueOf(other2.lon));
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = WeatherPlaceData.class.hashCode() * 31;
        int withName = Channel.mixString(result, 31, name);
        // lat is folded inline rather than through a Channel helper, and lon is added last without
        // a multiply.
        int withLat = (a.a_2.m(lat) + withName) * 31;
        return a.a_2.m(lon) + withLat;
    }

    @Override
    public final String toString() {
        return "WeatherPlaceData(name=" + name + ", lat=" + lat + ", lon=" + lon + ")";
    }
}
