/*
 * Immutable value type for one hourly reading: a time in milliseconds, a temperature and a
 * nullable symbol. equals and hashCode agree because both treat the double by its bit pattern.
 */
package app.content;

import helpers.CursorHelper;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherHour {
    public final long timeMs;
    public final double temperature;
    public final String symbol;

    public WeatherHour(long timeMs, double temperature, String symbol) {
        this.timeMs = timeMs;
        this.temperature = temperature;
        this.symbol = symbol;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherHour)) {
            return false;
        }
        WeatherHour weatherHour = (WeatherHour) obj;
        if (timeMs != weatherHour.timeMs) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
        if (Double.compare(temperature, weatherHour.temperature) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(symbol, weatherHour.symbol)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies by 31. With timeMs 0, temperature 0.0 and a null symbol the hash is
        // 0. With temperature -0.0, Double.hashCode gives Integer.MIN_VALUE, and times 31 that
        // stays Integer.MIN_VALUE.
        int hashCode = Long.hashCode(timeMs) * 31;
        int hashCode2 = (Double.hashCode(temperature) + hashCode) * 31;
        String symbol = this.symbol;
        return hashCode2 + (symbol == null ? 0 : symbol.hashCode());
    }

    public final String toString() {
        return CursorHelper.buildWithLong(timeMs, "WeatherHour(timeMs=", ", temperature=").append(temperature).append(", symbol=").append(symbol).append(")").toString();
    }
}
