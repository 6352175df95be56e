/*
 * Immutable pair of a country code and a match count, with equality and hashing over both fields.
 */
package app.media2;

import app.sync.BuilderHelper;

public final class PresetCountry {
    public final String code;
    public final long matches;

    public PresetCountry(long matches, String code) {
        this.code = code;
        this.matches = matches;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PresetCountry) {
            PresetCountry other = (PresetCountry) obj;
            return this.code.equals(other.code) && this.matches == other.matches;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * code.hashCode() + Long.hashCode(matches), which agrees with equals; code
        // must not be null, because both methods call methods on it.
        int codeHash = this.code.hashCode() * 31;
        long matches = this.matches;
        return Long.hashCode(matches) + codeHash;
    }

    @Override
    public final String toString() {
        return BuilderHelper.newBuilder("PresetCountry(code=", this.code, ", matches=", this.matches)
                .append(")")
                .toString();
    }
}
