/*
 * Immutable notice holding a title, detail text and an ok flag, compared, hashed and printed by
 * value.
 */
package rating;

import platform.Util;
import helpers.CursorHelper;

public final class NoticeLine {

    public final String title;

    public final String detail;

    public final boolean ok;

    public NoticeLine(String title, String detail, boolean ok) {
        this.title = title;
        this.detail = detail;
        this.ok = ok;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NoticeLine) {
                NoticeLine noticeLine = (NoticeLine) obj;
                // Equal only when title, detail and ok all match. Title is dereferenced here and
                // in hashCode, so it has to be non-null, and detail likewise here.
                if (this.title.equals(noticeLine.title) && this.detail.equals(noticeLine.detail) && this.ok == noticeLine.ok) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes title and then detail, and adds the flag's hash last, covering the same three
        // fields equals uses.
        return Boolean.hashCode(this.ok) + Util.combineHash(this.title.hashCode() * 31, 31, this.detail);
    }

    @Override
    public final String toString() {
        return CursorHelper.appendFlagAndFinish(Util.newBuilder("NoticeLine(title=", this.title, ", detail=", this.detail, ", ok="), this.ok, ")");
    }
}
