/*
 * Value holder for a restore outcome, compared and hashed by newSourceIds, sources and parts
 * together.
 */
package app.backup;

import app.sync.BuilderHelper;

import java.util.ArrayList;
import java.util.List;

/** Ergebnis einer Wiederherstellung. */
public final class RestoreResult {
    public final ArrayList newSourceIds;
    public final int sources;
    public final List parts;

    public RestoreResult(ArrayList newSourceIds, int sources, List parts) {
        this.newSourceIds = newSourceIds;
        this.sources = sources;
        this.parts = parts;
    }

    /**
     * Equal only to another RestoreResult whose id list, count and parts all match, with lists
     * compared element by element.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RestoreResult) {
                RestoreResult that = (RestoreResult) other;
                return this.newSourceIds.equals(that.newSourceIds)
                        && this.sources == that.sources
                        && this.parts.equals(that.parts);
            }
            return false;
        } else return true;
    }

    public final int hashCode() {
        // Mixes all three fields, so results that are equal hash alike.
        return this.parts.hashCode() + BuilderHelper.a(this.sources, this.newSourceIds.hashCode() * 31, 31);
    }

    public final String toString() {
        return "RestoreResult(newSourceIds=" + this.newSourceIds +
                ", sources=" + this.sources +
                ", parts=" + this.parts + ")";
    }
}
