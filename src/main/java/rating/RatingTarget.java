/*
 * Immutable value for something that can be rated, with equality, hashing and a readable string
 * over nine fields. copy rebuilds an instance with a new canRate and, depending on a mask bit, a
 * new context, and carries the other fields over. The id field repeats key and is left out of
 * equals, hashCode and toString.
 */
package rating;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class RatingTarget {
    public final boolean canRate;
    public final ViewContext context;
    public final String key;
    // The key under the name ClipLoader reads it by.
    public final String id;
    public final String kind;
    public final MyRating mine;
    public final String poster;
    public final String subtitle;
    public final String tagSet;
    public final String title;

    public RatingTarget(String key, String kind, String title, String subtitle, String poster, String tagSet, boolean canRate, ViewContext viewContext, MyRating myRating) {
        BuilderHelper.checkNotNull(key, title, subtitle);
        this.key = key;
        // id holds the same reference as key, so the two never differ.
        this.id = key;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.poster = poster;
        this.tagSet = tagSet;
        this.canRate = canRate;
        this.context = viewContext;
        this.mine = myRating;
    }

    // bit 0x80 of mask keeps the target's own context instead of the given one
    public static RatingTarget copy(RatingTarget target, boolean canRate, ViewContext viewContext, int mask) {
        String key = target.key;
        String kind = target.kind;
        String title = target.title;
        String subtitle = target.subtitle;
        String poster = target.poster;
        String tagSet = target.tagSet;
        // canRate is always taken from the argument; only the context depends on the mask. With
        // mask 0 the given viewContext is used, even when it is null.
        ViewContext newContext = (mask & 0x80) != 0 ? target.context : viewContext;
        MyRating myRating = target.mine;
        // A null key, title or subtitle throws NullPointerException before construction.
        key.getClass();
        title.getClass();
        subtitle.getClass();
        return new RatingTarget(key, kind, title, subtitle, poster, tagSet, canRate, newContext, myRating);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingTarget)) {
            return false;
        }
        RatingTarget that = (RatingTarget) other;
        // kind and tagSet are compared with equals called on this instance, so a null kind or
        // tagSet here throws NullPointerException. The other fields go through null-safe areEqual.
        return Intrinsics.areEqual(this.key, that.key) && this.kind.equals(that.kind) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.subtitle, that.subtitle) && Intrinsics.areEqual(this.poster, that.poster) && this.tagSet.equals(that.tagSet) && this.canRate == that.canRate && Intrinsics.areEqual(this.context, that.context) && Intrinsics.areEqual(this.mine, that.mine);
    }

    @Override
    public final int hashCode() {
        // key is hashed directly, so a null key throws NullPointerException, while poster, context
        // and mine contribute 0 when null. The same nine fields as in equals are used, so equal
        // instances get equal hashes.
        int p = Util.combineHash(Util.combineHash(Util.combineHash(this.key.hashCode() * 31, 31, this.kind), 31, this.title), 31, this.subtitle);
        String str = this.poster;
        int outer1 = BuilderHelper.combineBooleanHash(Util.combineHash((p + (str == null ? 0 : str.hashCode())) * 31, 31, this.tagSet), 31, this.canRate);
        ViewContext viewContext = this.context;
        int outer2 = (outer1 + (viewContext == null ? 0 : viewContext.hashCode())) * 31;
        MyRating myRating = this.mine;
        return outer2 + (myRating != null ? myRating.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder outer1 = Util.buildString5("RatingTarget(key=", this.key, ", kind=", this.kind, ", title=");
        BuilderHelper.appendFields(outer1, this.title, ", subtitle=", this.subtitle, ", poster=");
        BuilderHelper.appendFields(outer1, this.poster, ", tagSet=", this.tagSet, ", canRate=");
        outer1.append(this.canRate);
        outer1.append(", context=");
        outer1.append(this.context);
        outer1.append(", mine=");
        outer1.append(this.mine);
        outer1.append(")");
        return outer1.toString();
    }
}
