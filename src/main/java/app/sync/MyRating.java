/*
 * Immutable rating record holding stars, tags, comment text, a spoiler flag, a comment state and
 * an update time. toValues lists them in constructor order, and equals, hashCode and toString
 * cover all six fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import helpers.CursorHelper;
import java.util.List;
import platform.Util;
import collections.Lists;
import kotlin.collections.CollectionsKt;

public final class MyRating {
    public final String comment;
    public final String commentState;
    public final long stars;
    public final boolean spoiler;
    public final List tags;
    public final long updatedAt;

    public MyRating(long stars, List tags, String comment, boolean spoiler, String commentState, long updatedAt) {
        this.stars = stars;
        this.tags = tags;
        this.comment = comment;
        this.spoiler = spoiler;
        this.commentState = commentState;
        this.updatedAt = updatedAt;
    }

    public final List toValues() {
        // stars, spoiler and updatedAt are autoboxed, so a reader finds a Long at position 0, a
        // Boolean at position 3 and a Long at position 5, with tags, comment and commentState at
        // positions 1, 2 and 4.
        return Lists.listOf(new Object[]{this.stars, this.tags, this.comment, this.spoiler, this.commentState, this.updatedAt});
    }

    @Override
    public final boolean equals(Object obj) {
        // An exact class match is required; null is rejected before the identity shortcut.
        if (obj == null || !obj.getClass().equals(MyRating.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        MyRating that = (MyRating) obj;
        // All six fields must match. tags is compared by the list's own equals, and a null comment
        // or commentState matches only another null.
        return Intrinsics.areEqual(this.stars, that.stars) && Intrinsics.areEqual(this.tags, that.tags) && Intrinsics.areEqual(this.comment, that.comment) && Intrinsics.areEqual(this.spoiler, that.spoiler) && Intrinsics.areEqual(this.commentState, that.commentState) && Intrinsics.areEqual(this.updatedAt, that.updatedAt);
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash times 31 and mixes stars, tags, comment, spoiler and
        // commentState in that order, finishing with updatedAt through finishLong. The class hash
        // part can differ between runs.
        return Channel.finishLong(Channel.mixString(Channel.mixBoolean(Channel.mixString(Channel.mixObject(Channel.mixLong(this.stars, MyRating.class.hashCode() * 31, 31), 31, this.tags), 31, this.comment), 31, this.spoiler), 31, this.commentState), this.updatedAt);
    }

    @Override
    public final String toString() {
        // Output uses the label MyRatingData. The commentState and updatedAt parts are appended by
        // the CursorHelper and Util helpers after spoiler.
        StringBuilder sb = new StringBuilder("MyRatingData(stars=");
        sb.append(this.stars);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", spoiler=");
        sb.append(this.spoiler);
        CursorHelper.appendLabeled(sb, ", commentState=", this.commentState, ", updatedAt=");
        return Util.appendLongAndString(sb, this.updatedAt, ")");
    }
}
