/*
 * Immutable value holding a star count, a tag list, comment text, a spoiler flag, a comment state
 * and an update time, with value-based equality, hashing and a readable string form. The
 * constructor rejects a null comment or comment state, but it does not check tags.
 */
package rating;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import app.sync.BuilderHelper;

public final class MyRating {

    public final int stars;

    public final List tags;

    public final String comment;

    public final boolean spoiler;

    public final String commentState;

    public final long updatedAt;

    public MyRating(int stars, List tags, String comment, boolean spoiler, String commentState, long updatedAt) {
        // getClass() throws NullPointerException on null, so a null comment or commentState fails
        // here before any field is assigned.
        comment.getClass();
        commentState.getClass();
        this.stars = stars;
        this.tags = tags;
        this.comment = comment;
        this.spoiler = spoiler;
        this.commentState = commentState;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MyRating) {
                MyRating myRating = (MyRating) obj;
                // All six fields must match, including updatedAt, so two ratings that differ only
                // in update time are not equal.
                if (this.stars != myRating.stars || !this.tags.equals(myRating.tags)) {
                    return false;
                }
                // Intrinsics.areEqual also treats two nulls as equal.
                if (!Intrinsics.areEqual(this.comment, myRating.comment) || this.spoiler != myRating.spoiler || !Intrinsics.areEqual(this.commentState, myRating.commentState)) {
                    return false;
                }
                return this.updatedAt == myRating.updatedAt;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields through the helpers with factor 31 in declaration order and adds
        // updatedAt's hash last. Every field that equals compares feeds in, so equal ratings
        // always hash alike.
        return Long.hashCode(this.updatedAt) + Util.combineHash(BuilderHelper.hashBoolean(Util.combineHash(BuilderHelper.hashList(Integer.hashCode(this.stars) * 31, 31, this.tags), 31, this.comment), 31, this.spoiler), 31, this.commentState);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MyRating(stars=");
        builder.append(this.stars);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", spoiler=");
        builder.append(this.spoiler);
        builder.append(", commentState=");
        // One helper receives commentState, the updatedAt label and the time; the closing
        // parenthesis is appended after it returns.
        BuilderHelper.appendStringAndLong(builder, this.commentState, ", updatedAt=", this.updatedAt);
        return builder.append(")").toString();
    }
}
