/*
 * Immutable programme row with start and stop times, a required title, and optional subtitle,
 * description and category. It also carries end, a copy of stop; equals, hashCode and toString use
 * the six constructor values and leave end out.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import app.sync.BuilderHelper;
import helpers.CursorHelper;
import runtime.Equality;

public final class ProgrammesBetween {
    public final long start;
    public final long stop;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String category;
    // Callers name stop also end.
    public final long end;

    /**
     * title is null-checked through getClass and throws NullPointerException when null. The other
     * three strings may be null.
     */
    public ProgrammesBetween(long start, long stop, String title, String subtitle, String description, String category) {
        title.getClass();
        this.start = start;
        this.stop = stop;
        // end is final and set only from stop here, so it can never differ from stop and needs no
        // place in equals or hashCode.
        this.end = stop;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgrammesBetween)) {
            return false;
        }
        ProgrammesBetween programmesBetween = (ProgrammesBetween) obj;
        // The two long times are compared first, then the four strings through Equality.areEqual.
        // The first mismatch returns false.
        if (this.start != programmesBetween.start) {
            return false;
        }
        if (this.stop != programmesBetween.stop) {
            return false;
        }
        if (!Equality.areEqual(this.title, programmesBetween.title)) {
            return false;
        }
        if (!Equality.areEqual(this.subtitle, programmesBetween.subtitle)) {
            return false;
        }
        if (!Equality.areEqual(this.description, programmesBetween.description)) {
            return false;
        }
        if (!Equality.areEqual(this.category, programmesBetween.category)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // start's hash times 31 seeds the chain, then stop is folded in with hashWithLong,
        // followed by title. A null subtitle, description or category each adds 0.
        int startHash = Long.hashCode(this.start) * 31;
        int withTitle = Util.hashWith(BuilderHelper.hashWithLong(this.stop, startHash, 31), 31, this.title);
        String subtitle = this.subtitle;
        int withSubtitle = (withTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        int withDescription = (withSubtitle + (description == null ? 0 : description.hashCode())) * 31;
        String category = this.category;
        return withDescription + (category != null ? category.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The string form shows start, stop, title, subtitle, description and category, but not
        // end.
        StringBuilder builder = CursorHelper.startBuilderAroundLong(this.start, "ProgrammesBetween(start=", ", stop=");
        BuilderHelper.appendLongAndString(builder, this.stop, ", title=", this.title);
        BuilderHelper.appendFour(builder, ", subtitle=", this.subtitle, ", description=", this.description);
        return Util.finishWithString(builder, ", category=", this.category, ")");
    }
}
