/*
 * Holds three long counters (total, inProgress, favorites) and three lists (genres, providers,
 * subgenres). copy builds a changed instance from an existing one, with a bit mask choosing which
 * fields keep their old value; equals, hashCode and toString cover all six fields.
 */
package app.media2;

import app.sync.BuilderHelper;
import helpers.CursorHelper;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import runtime.Equality;

public final class VodBrowse {
    public final long total;
    public final long inProgress;
    public final List genres;
    public final List providers;
    public final List subgenres;
    public final long favorites;

    public VodBrowse(long total, long inProgress, List genres, List providers, List subgenres, long favorites) {
        // Only subgenres is null-checked; genres and providers are stored unchecked, though equals
        // calls equals on them directly.
        subgenres.getClass();
        this.total = total;
        this.inProgress = inProgress;
        this.genres = genres;
        this.providers = providers;
        this.subgenres = subgenres;
        this.favorites = favorites;
    }

    /**
     * A set bit keeps the old field: 1 total, 2 inProgress, 4 genres, 16 subgenres, 32 favorites.
     * Bit 8 is never read and providers is always taken from the original, since there is no
     * providers argument. With mask 5, total and genres are kept while inProgress, subgenres and
     * favorites come from the arguments.
     */
    public static VodBrowse copy(VodBrowse vodBrowse, long total, long inProgress, ArrayList genres, ArrayList subgenres, long favorites, int mask) {
        if ((mask & 1) != 0) {
            total = vodBrowse.total;
        }
        if ((mask & 2) != 0) {
            inProgress = vodBrowse.inProgress;
        }
        List list = genres;
        if ((mask & 4) != 0) {
            list = vodBrowse.genres;
        }
        List list2 = vodBrowse.providers;
        List list3 = subgenres;
        if ((mask & 16) != 0) {
            list3 = vodBrowse.subgenres;
        }
        if ((mask & 32) != 0) {
            favorites = vodBrowse.favorites;
        }
        vodBrowse.getClass();
        // The subgenres check runs after the mask is applied, so a null subgenres argument is
        // accepted when bit 16 is set.
        list3.getClass();
        return new VodBrowse(total, inProgress, list, list2, list3, favorites);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VodBrowse) {
                VodBrowse other = (VodBrowse) obj;
                return this.total == other.total && this.inProgress == other.inProgress && this.genres.equals(other.genres) && this.providers.equals(other.providers) && Equality.areEqual(this.subgenres, other.subgenres) && this.favorites == other.favorites;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        int mixList = BuilderHelper.mixList(BuilderHelper.mixList(BuilderHelper.mixList(BuilderHelper.mixLong(this.inProgress, Long.hashCode(this.total) * 31, 31), 31, this.genres), 31, this.providers), 31, this.subgenres);
        hashCode = Long.hashCode(this.favorites);
        return hashCode + mixList;
    }

    public final String toString() {
        StringBuilder builder = CursorHelper.startWithLong(this.total, "VodBrowse(total=", ", inProgress=");
        builder.append(this.inProgress);
        builder.append(", genres=");
        builder.append(this.genres);
        builder.append(", providers=");
        builder.append(this.providers);
        builder.append(", subgenres=");
        builder.append(this.subgenres);
        return BuilderHelper.appendLongFinish(builder, this.favorites, ", favorites=", ")");
    }
}
