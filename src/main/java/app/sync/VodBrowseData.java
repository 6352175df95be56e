/*
 * Immutable summary of three long counts (total, inProgress, favorites) and three lists (genres,
 * providers, subgenres). Equality, hashing and the text form cover all six fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import helpers.CursorHelper;

import java.util.List;

public final class VodBrowseData {
    public final long total;
    public final long inProgress;
    public final List genres;
    public final List providers;
    public final List subgenres;
    public final long favorites;

    /**
     * No field is checked, and the lists are stored by reference as given rather than copied.
     */
    public VodBrowseData(long total, long inProgress, List genres, List providers, List subgenres, long favorites) {
        this.total = total;
        this.inProgress = inProgress;
        this.genres = genres;
        this.providers = providers;
        this.subgenres = subgenres;
        this.favorites = favorites;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(VodBrowseData.class)) {
            if (this == obj) {
                return true;
            }
            VodBrowseData vodBrowseData = (VodBrowseData) obj;
            // Lists compare through their own equals via Intrinsics.areEqual, so two distinct list
            // objects with equal elements in the same order count as equal.
            return Intrinsics.areEqual(Long.valueOf(this.total), Long.valueOf(vodBrowseData.total)) && Intrinsics.areEqual(Long.valueOf(this.inProgress), Long.valueOf(vodBrowseData.inProgress)) && Intrinsics.areEqual(this.genres, vodBrowseData.genres) && Intrinsics.areEqual(this.providers, vodBrowseData.providers) && Intrinsics.areEqual(this.subgenres, vodBrowseData.subgenres) && Intrinsics.areEqual(Long.valueOf(this.favorites), Long.valueOf(vodBrowseData.favorites));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Total and inProgress are mixed first, then genres, providers and subgenres, all starting
        // from the class hash times 31; Channel.addLongHash then folds in favorites.
        return Channel.addLongHash(Channel.mixList(Channel.mixList(Channel.mixList(Channel.mixLong(this.inProgress, Channel.mixLong(this.total, VodBrowseData.class.hashCode() * 31, 31), 31), 31, this.genres), 31, this.providers), 31, this.subgenres), this.favorites);
    }

    @Override
    public final String toString() {
        // CursorHelper.builderStartingWithLong writes the prefix, total and the inProgress label;
        // Channel.finishWithLong later appends favorites with its label and the closing
        // parenthesis and returns the string.
        StringBuilder builder = CursorHelper.builderStartingWithLong(this.total, "VodBrowseData(total=", ", inProgress=");
        builder.append(this.inProgress);
        builder.append(", genres=");
        builder.append(this.genres);
        builder.append(", providers=");
        builder.append(this.providers);
        builder.append(", subgenres=");
        builder.append(this.subgenres);
        return Channel.finishWithLong(builder, this.favorites, ", favorites=", ")");
    }
}
