/*
 * Immutable forecast hour: a time value in a field named timeMs, a double temperature and a symbol
 * string, compared, hashed and printed by value.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import helpers.CursorHelper;

public final class WeatherHourData {
    public final long timeMs;
    public final double temperature;
    public final String symbol;

    public WeatherHourData(long timeMs, double temperature, String symbol) {
        this.timeMs = timeMs;
        this.temperature = temperature;
        this.symbol = symbol;
    }

    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(WeatherHourData.class)) {
            return false;
        }
        if (this != obj) {
            WeatherHourData weatherHourData = (WeatherHourData) obj;
            // temperature is boxed for the comparison, while timeMs and symbol use the long and
            // object forms of Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.timeMs, weatherHourData.timeMs) || !Intrinsics.areEqual((Object) this.temperature, weatherHourData.temperature) || !Intrinsics.areEqual(this.symbol, weatherHourData.symbol)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Equals (h(temperature) + fold(timeMs, seed)) * 31 + h(symbol), where the seed is the
        // Class identity hash times 31.
        return ErrorFormatter.hash(this.symbol) + ((ErrorFormatter.hash(this.temperature) + DataClassSupport.hashWithLong(this.timeMs, WeatherHourData.class.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return CursorHelper.beginWithLong(this.timeMs, "WeatherHourData(timeMs=", ", temperature=").append(this.temperature).append(", symbol=").append(this.symbol)
                .append(")").toString();
    }
}
