/*
 * Holds two source lists, mine and others, with equality, hash and text form all based on both
 * lists in that order.
 */
package app.media2;

import java.util.List;

public final class NewFreeSources {
    public final List mine;
    public final List others;

    public NewFreeSources(List list, List list2) {
        this.mine = list;
        this.others = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewFreeSources) {
                NewFreeSources newFreeSources = (NewFreeSources) obj;
                if (this.mine.equals(newFreeSources.mine) && this.others.equals(newFreeSources.others)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is mine's hash times 31 plus others', so swapping the two lists usually changes
        // it, in line with equals comparing them by position.
        return this.others.hashCode() + (this.mine.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NewFreeSources(mine=" + this.mine + ", others=" + this.others + ")";
    }
}
