/*
 * Immutable EPG programme with start and stop times, a required title and optional subtitle,
 * description and category. equals, hashCode and toString cover those six fields.
 */
package app.media2;

import helpers.CursorHelper;
import app.sync.BuilderHelper;
import platform.Util;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class Programme {
    public final String category;
    public final String description;
    public final long start;
    public final long stop;
    public final String subtitle;
    public final String title;
    // Callers name stop also end.
    public final long end;

    public Programme(long start, long stop, String title, String subtitle, String description, String category) {
        // Only title is null-checked. The other text fields may be null, and equals, hashCode and
        // toString each handle null.
        Objects.requireNonNull(title, "title");
        this.start = start;
        this.stop = stop;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.category = category;
        // end is always copied from stop and never changes, so leaving it out of equals and
        // hashCode cannot make two equal programmes differ.
        this.end = stop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Programme)) {
            return false;
        }
        Programme programme = (Programme) obj;
        if (this.start != programme.start) {
            return false;
        }
        if (this.stop != programme.stop) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, programme.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, programme.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, programme.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.category, programme.category);
    }

    @Override
    public final int hashCode() {
        // Both times go through Long.hashCode, and the text fields are then folded in order with
        // multiplier 31. A null subtitle, description or category adds 0.
        int result = Long.hashCode(this.start) * 31;
        int withTitle = Util.mixHash(BuilderHelper.combineLong(this.stop, result, 31), 31, this.title);
        String subtitle = this.subtitle;
        int withSubtitle = (withTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        int withDescription = (withSubtitle + (description == null ? 0 : description.hashCode())) * 31;
        String category = this.category;
        return withDescription + (category != null ? category.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The helpers chain onto one builder, producing Programme(start=…, stop=…, title=…,
        // subtitle=…, description=…, category=…).
        StringBuilder sb = CursorHelper.startWithLong(this.start, "Programme(start=", ", stop=");
        BuilderHelper.appendLong(sb, this.stop, ", title=", this.title);
        BuilderHelper.appendFields(sb, ", subtitle=", this.subtitle, ", description=", this.description);
        return Util.appendThree(sb, ", category=", this.category, ")");
    }
}
