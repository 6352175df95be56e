/*
 * Immutable value holding the same twelve fields as a decoded ListItem, with field-by-field
 * equality, a hash mixed in field order and a toString that lists every field. Unlike ListItem it
 * has no defaults or mask: every value is taken as given.
 */
package rating;

import common.Mixin;
import java.util.List;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class RatingEntry {
    public final String id;
    public final String name;
    public final boolean former;
    public final int authorRatings;
    public final boolean mine;
    public final int stars;
    /**
     * The element type String is declared here, while ListItem keeps a raw List.
     */
    public final List<String> tags;
    public final String comment;
    public final boolean spoiler;
    public final String commentState;
    public final ViewContext context;
    public final long updatedAt;

    /**
     * Stores the arguments as given, and tags keeps the caller's list reference, so later changes
     * to that list show through this entry.
     */
    public RatingEntry(String id, String name, boolean former, int authorRatings, boolean mine, int stars, List<String> tags, String comment, boolean spoiler, String commentState, ViewContext context, long updatedAt) {
        this.id = id;
        this.name = name;
        this.former = former;
        this.authorRatings = authorRatings;
        this.mine = mine;
        this.stars = stars;
        this.tags = tags;
        this.comment = comment;
        this.spoiler = spoiler;
        this.commentState = commentState;
        this.context = context;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingEntry)) {
            return false;
        }
        RatingEntry ratingEntry = (RatingEntry) obj;
        // Compares all twelve fields. id, name, tags, comment, commentState and context go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.id, ratingEntry.id) || !Intrinsics.areEqual(this.name, ratingEntry.name) || this.former != ratingEntry.former || this.authorRatings != ratingEntry.authorRatings || this.mine != ratingEntry.mine || this.stars != ratingEntry.stars || !Intrinsics.areEqual(this.tags, ratingEntry.tags) || !Intrinsics.areEqual(this.comment, ratingEntry.comment) || this.spoiler != ratingEntry.spoiler || !Intrinsics.areEqual(this.commentState, ratingEntry.commentState) || !Intrinsics.areEqual(this.context, ratingEntry.context)) {
            return false;
        }
        return this.updatedAt == ratingEntry.updatedAt;
    }

    public final int hashCode() {
        // id is hashed by calling hashCode directly, as context is below, so both must be non-null
        // when hashing.
        int result = this.id.hashCode() * 31;
        String name = this.name;
        // Folds fields in declaration order (name, former, authorRatings, mine, stars, tags,
        // comment, spoiler) through Mixin and Util helpers, passing 31 to each. A null name
        // contributes 0.
        int mixed = Mixin.addBoolean(Util.addString(Mixin.addList(Mixin.addInt(this.stars, Mixin.addBoolean(Mixin.addInt(this.authorRatings, Mixin.addBoolean((result + (name == null ? 0 : name.hashCode())) * 31, 31, this.former), 31), 31, this.mine), 31), 31, this.tags), 31, this.comment), 31, this.spoiler);
        String state = this.commentState;
        // commentState adds 0 when null. context and updatedAt are folded last with the same
        // times-31 step.
        return Long.hashCode(this.updatedAt) + ((this.context.hashCode() + ((mixed + (state == null ? 0 : state.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        // Output lists the fields in declaration order, for example RatingEntry(id=a, name=null,
        // former=false, ...).
        StringBuilder sb = new StringBuilder("RatingEntry(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", former=");
        sb.append(this.former);
        sb.append(", authorRatings=");
        sb.append(this.authorRatings);
        sb.append(", mine=");
        sb.append(this.mine);
        sb.append(", stars=");
        sb.append(this.stars);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", spoiler=");
        sb.append(this.spoiler);
        sb.append(", commentState=");
        sb.append(this.commentState);
        sb.append(", context=");
        sb.append(this.context);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
