/*
 * Immutable rating entry of twelve fields, built from arguments in the order they are declared,
 * with equality over all twelve, a hash chained over the same order, a string listing each field,
 * and a twelve-element list form in the same order.
 */
package app.sync;

import java.util.List;
import collections.Lists;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class RatingEntryData {

    public final String id;
    public final String name;
    public final boolean former;
    public final long authorRatings;
    public final boolean mine;
    public final long stars;
    public final List tags;
    public final String comment;
    public final boolean spoiler;
    public final String commentState;
    public final ViewContextData context;
    public final long updatedAt;

    /**
     * Parameter names differ from the fields: author feeds name, authorLeft former, commentTotal
     * authorRatings, hasMine mine, commentCount stars, state commentState, viewContext context and
     * lastUpdate updatedAt.
     */
    public RatingEntryData(
            String id,
            String author,
            boolean authorLeft,
            long commentTotal,
            boolean hasMine,
            long commentCount,
            List tags,
            String comment,
            boolean spoiler,
            String state,
            ViewContextData viewContext,
            long lastUpdate
    ) {
        // Only id, tags and comment are null-checked, through getClass(), which throws
        // NullPointerException; name, commentState and context are stored unchecked.
        id.getClass();
        tags.getClass();
        comment.getClass();
        this.id = id;
        this.name = author;
        this.former = authorLeft;
        this.authorRatings = commentTotal;
        this.mine = hasMine;
        this.stars = commentCount;
        // tags is kept by reference, so later changes to the caller's list change this entry's
        // equality and hash.
        this.tags = tags;
        this.comment = comment;
        this.spoiler = spoiler;
        this.commentState = state;
        this.context = viewContext;
        this.updatedAt = lastUpdate;
    }

    /**
     * Positions match the constructor, with id first and updatedAt twelfth; context goes in as a
     * single element holding the ViewContextData object.
     */
    public final List asList() {
        return Lists.listOf(
                this.id,
                this.name,
                this.former,
                this.authorRatings,
                this.mine,
                this.stars,
                this.tags,
                this.comment,
                this.spoiler,
                this.commentState,
                this.context,
                this.updatedAt
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(RatingEntryData.class))
            return false;
        if (this == other)
            return true;
        RatingEntryData o = (RatingEntryData) other;
        // The && chain stops at the first differing field, comparing in declaration order from id
        // to updatedAt.
        return ErrorFormatter.same(this.id, o.id)
                && ErrorFormatter.same(this.name, o.name)
                && ErrorFormatter.same(this.former, o.former)
                && ErrorFormatter.same(this.authorRatings, o.authorRatings)
                && ErrorFormatter.same(this.mine, o.mine)
                && ErrorFormatter.same(this.stars, o.stars)
                && ErrorFormatter.same(this.tags, o.tags)
                && ErrorFormatter.same(this.comment, o.comment)
                && ErrorFormatter.same(this.spoiler, o.spoiler)
                && ErrorFormatter.same(this.commentState, o.commentState)
                && ErrorFormatter.same(this.context, o.context)
                && ErrorFormatter.same(this.updatedAt, o.updatedAt);
    }

    @Override
    public final int hashCode() {
        // The chain folds id, name and former, then authorRatings and mine, then stars, tags,
        // comment, spoiler and commentState, each step with multiplier 31.
        int h = BuilderHelper.hashBoolean(BuilderHelper.hashString(
                BuilderHelper.hashString(RatingEntryData.class.hashCode() * 31, 31, this.id), 31, this.name),
                31, this.former);
        int h1 = BuilderHelper.hashBoolean(BuilderHelper.hashLong(this.authorRatings, h, 31), 31, this.mine);
        int h2 = BuilderHelper.hashString(BuilderHelper.hashBoolean(BuilderHelper.hashString(
                BuilderHelper.hashList(BuilderHelper.hashLong(this.stars, h1, 31), 31, this.tags), 31, this.comment),
                31, this.spoiler), 31, this.commentState);
        // context is added rather than folded, the sum is multiplied by 31, and addLongHash then
        // mixes in updatedAt as the last step.
        return BuilderHelper.addLongHash((ErrorFormatter.hash(this.context) + h2) * 31, this.updatedAt);
    }

    @Override
    public final String toString() {
        // updatedAt is passed with its label and the closing parenthesis to finishWithLong, which
        // completes the string after the context field.
        return BuilderHelper.finishWithLong(
                StringBuilders.start("RatingEntryData(id=", this.id, ", name=", this.name, ", former=")
                        .append(this.former)
                        .append(", authorRatings=").append(this.authorRatings)
                        .append(", mine=").append(this.mine)
                        .append(", stars=").append(this.stars)
                        .append(", tags=").append(this.tags)
                        .append(", comment=").append(this.comment)
                        .append(", spoiler=").append(this.spoiler)
                        .append(", commentState=").append(this.commentState)
                        .append(", context=").append(this.context),
                this.updatedAt, ", updatedAt=", ")");
    }
}
