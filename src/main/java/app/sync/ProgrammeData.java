/*
 * Immutable programme listing entry: start and stop values, title, subtitle, description and
 * category, with value-based equals, hashCode and toString.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import helpers.CursorHelper;
import platform.Util;

public final class ProgrammeData {
    public final long start;
    public final long stop;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String category;

    public ProgrammeData(long start, long stop, String title, String subtitle, String description, String category) {
        this.start = start;
        this.stop = stop;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.category = category;
    }

    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(ProgrammeData.class)) {
            return false;
        }
        if (this != obj) {
            ProgrammeData programmeData = (ProgrammeData) obj;
            // Start and stop compare as longs and the four strings by null-aware equality; all six
            // must match.
            if (!Intrinsics.areEqual(this.start, programmeData.start) || !Intrinsics.areEqual(this.stop, programmeData.stop) || !Intrinsics.areEqual(this.title, programmeData.title) || !Intrinsics.areEqual(this.subtitle, programmeData.subtitle) || !Intrinsics.areEqual(this.description, programmeData.description) || !Intrinsics.areEqual(this.category, programmeData.category)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds start, stop, title, subtitle and description in order, then adds category's hash.
        // The seed is the Class identity hash times 31, so hashes stay stable only within one run.
        return ErrorFormatter.hash(this.category) + DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithLong(this.stop, DataClassSupport.hashWithLong(this.start, ProgrammeData.class.hashCode() * 31, 31), 31), 31, this.title), 31, this.subtitle), 31, this.description);
    }

    public final String toString() {
        // Each helper appends a value plus the next heading, giving ProgrammeData(start=…, stop=…,
        // title=…, subtitle=…, description=…, category=…). The helpers take their arguments in
        // differing orders, so check each signature before moving a field.
        StringBuilder sb = CursorHelper.beginWithLong(this.start, "ProgrammeData(start=", ", stop=");
        DataClassSupport.appendLongLabeled(sb, this.stop, ", title=", this.title);
        DataClassSupport.appendStrings(sb, ", subtitle=", this.subtitle, ", description=", this.description);
        return Util.endWithLabeled(sb, ", category=", this.category, ")");
    }
}
