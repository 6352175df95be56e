/*
 * Immutable value for a picture with a url, a small variant, a title and a credit, with
 * field-by-field equals, hashCode and toString. None of the fields is checked for null.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class FramePictureData {
    public final String url;
    public final String small;
    public final String title;
    public final String credit;

    public FramePictureData(String url, String small, String title, String credit) {
        this.url = url;
        this.small = small;
        this.title = title;
        this.credit = credit;
    }

    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(FramePictureData.class)) {
            return false;
        }
        if (this != other) {
            FramePictureData framePictureData = (FramePictureData) other;
            // The comparison stops at the first differing field; the same instance skips all
            // comparisons and returns true.
            if (!Intrinsics.areEqual(this.url, framePictureData.url) || !Intrinsics.areEqual(this.small, framePictureData.small) || !Intrinsics.areEqual(this.title, framePictureData.title) || !Intrinsics.areEqual(this.credit, framePictureData.credit)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds url, small and title into a class-seeded hash with hashStep, then adds the credit
        // hash.
        return ErrorFormatter.hashOf(this.credit) + BuilderHelper.hashStep(BuilderHelper.hashStep(BuilderHelper.hashStep(FramePictureData.class.hashCode() * 31, 31, this.url), 31, this.small), 31, this.title);
    }

    public final String toString() {
        // Builds FramePictureData(url=..., small=..., title=..., credit=...) by alternating the
        // literal labels with field values.
        StringBuilder builder = Util.buildString5("FramePictureData(url=", this.url, ", small=", this.small, ", title=");
        return BuilderHelper.appendFourToString(builder, this.title, ", credit=", this.credit, ")");
    }
}
