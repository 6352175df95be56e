/*
 * Holds one XMLTV programme: the channel id, start and stop times, a title, and an optional
 * subtitle, description and category. It provides value-based equals, hashCode and toString.
 */
package app.xmltv;

import kotlin.jvm.internal.Intrinsics;
import runtime.Equality;

/**
 * Programme entry read from an XMLTV document. Times are epoch
 * milliseconds.
 */
public final class XmltvProgramme {
    public final String channel;
    public final long start; // epoch ms
    public final long stop;  // epoch ms
    public final String title;
    public final String subtitle; // nullable
    public final String description; // nullable
    public final String category; // nullable

    /**
     * The parameter order differs from the field order: start and stop come before channel, so
     * callers must pass the times first.
     */
    public XmltvProgramme(long start, long stop, String channel, String title, String subtitle, String description, String category) {
        this.channel = channel;
        this.start = start;
        this.stop = stop;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.category = category;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof XmltvProgramme)) return false;
        XmltvProgramme o = (XmltvProgramme) obj;
        // equals accepts a null channel, while hashCode needs a non-null one. title must be
        // non-null for both, and the other three text fields may be null.
        return Equality.areEqual(channel, o.channel)
                && start == o.start
                && stop == o.stop
                && title.equals(o.title)
                && Equality.areEqual(subtitle, o.subtitle)
                && Equality.areEqual(description, o.description)
                && Equality.areEqual(category, o.category);
    }

    @Override
    public int hashCode() {
        int h = channel.hashCode();
        // Folds each 64-bit time into an int by XORing its high and low halves, the same result as
        // Long.hashCode. For example, a start of 2^32 + 5 hashes to 1 ^ 5 = 4.
        h = 31 * h + (int) (start ^ (start >>> 32));
        h = 31 * h + (int) (stop ^ (stop >>> 32));
        h = 31 * h + title.hashCode();
        h = 31 * h + (subtitle == null ? 0 : subtitle.hashCode());
        h = 31 * h + (description == null ? 0 : description.hashCode());
        h = 31 * h + (category == null ? 0 : category.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "XmltvProgramme(channel=" + channel
                + ", start=" + start
                + ", stop=" + stop
                + ", title=" + title
                + ", subtitle=" + subtitle
                + ", description=" + description
                + ", category=" + category + ")";
    }
}
