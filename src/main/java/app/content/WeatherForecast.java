/*
 * Immutable pairing of a place name with a list of hourly entries, compared and hashed by both
 * fields.
 */
package app.content;

import java.util.ArrayList;

public final class WeatherForecast {
    public final String place;
    public final ArrayList hours;

    public WeatherForecast(String place, ArrayList hours)
    {
        this.place = place;
        this.hours = hours;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WeatherForecast) {
                WeatherForecast other = (WeatherForecast) o;
                // Lists compare element by element, so two forecasts are equal only when the place
                // and every entry, in order, match.
                if (place.equals(other.place) && hours.equals(other.hours)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Place "a" (97) with an empty list (hash 1) gives 97*31 + 1 = 3008.
        int result = place.hashCode() * 31;
        return hours.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "WeatherForecast(place=" + place + ", hours=" + hours + ")";
    }
}
