/*
 * Immutable pair of a code string and a long match count, compared, hashed and printed on both
 * fields.
 */
package app.sync;
import common.ErrorFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class PresetCountryData {
    public final String code;
    public final long matches;

    /**
     * The count comes first in the parameter list while code is the first field, so new
     * PresetCountryData(3L, "x") gives code x with 3 matches; swapping the arguments does not
     * compile.
     */
    public PresetCountryData(long matches, String code) {
        this.code = code;
        this.matches = matches;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(PresetCountryData.class)) {
            if (this == obj) {
                return true;
            }
            PresetCountryData presetCountryData = (PresetCountryData) obj;
            return ErrorFormatter.areEqual(this.code, presetCountryData.code) && ErrorFormatter.areEqual(Long.valueOf(this.matches), Long.valueOf(presetCountryData.matches));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Code is mixed into the class hash times 31, and Channel.addLongHash then folds in
        // matches.
        return Channel.addLongHash(Channel.mixString(PresetCountryData.class.hashCode() * 31, 31, this.code), this.matches);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Channel.builderEndingWithLong("PresetCountryData(code=", this.code, ", matches=", this.matches);
        builder.append(")");
        return builder.toString();
    }
}
