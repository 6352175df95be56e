/*
 * Immutable forecast: a place name and a list of hours, compared, hashed and printed by value.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class WeatherForecastData {
    public final String place;
    public final List hours;

    public WeatherForecastData(String place, List hours) {
        this.place = place;
        this.hours = hours;
    }

    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(WeatherForecastData.class)) {
            return false;
        }
        if (this != obj) {
            WeatherForecastData weatherForecastData = (WeatherForecastData) obj;
            // Both fields use ErrorFormatter.equal, and the identity check above skips this when
            // obj is this.
            if (!ErrorFormatter.equal(this.place, weatherForecastData.place) || !ErrorFormatter.equal(this.hours, weatherForecastData.hours)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Place folds into the Class identity seed, and then the hash of the hours list is added
        // without a further multiply.
        return ErrorFormatter.hash(this.hours) + DataClassSupport.hashWithString(WeatherForecastData.class.hashCode() * 31, 31, this.place);
    }

    public final String toString() {
        return "WeatherForecastData(place=" + this.place + ", hours=" + this.hours + ")";
    }
}
