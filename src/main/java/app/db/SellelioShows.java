/*
 * Immutable show row holding a key, name, episode count, optional latest and cover values, a group
 * title and an optional height. It provides field-by-field equality, a matching hash and a
 * labelled string form.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import app.sync.BuilderHelper;
import runtime.Equality;

public final class SellelioShows {
    public final String key;
    public final String name;
    public final long episodes;
    public final Long latest;
    public final String cover;
    public final String groupTitle;
    public final Long height;

    /**
     * name and groupTitle are null-checked through getClass and throw NullPointerException when
     * null. key, latest, cover and height are stored without a check.
     */
    public SellelioShows(String key, String name, long episodes, Long latest, String cover, String groupTitle, Long height) {
        name.getClass();
        groupTitle.getClass();
        this.key = key;
        this.name = name;
        this.episodes = episodes;
        this.latest = latest;
        this.cover = cover;
        this.groupTitle = groupTitle;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SellelioShows) {
                SellelioShows sellelioShows = (SellelioShows) obj;
                // key uses its own equals, so this side needs a non-null key. episodes is compared
                // by value and the rest through Equality.areEqual.
                if (this.key.equals(sellelioShows.key) && Equality.areEqual(this.name, sellelioShows.name) && this.episodes == sellelioShows.episodes && Equality.areEqual(this.latest, sellelioShows.latest) && Equality.areEqual(this.cover, sellelioShows.cover) && Equality.areEqual(this.groupTitle, sellelioShows.groupTitle) && Equality.areEqual(this.height, sellelioShows.height)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int withName = Util.hashWith(this.key.hashCode() * 31, 31, this.name);
        // episodes is a long and is folded in with hashWithLong. The nullable latest and cover
        // each add 0 when null before groupTitle is mixed in.
        int withEpisodes = BuilderHelper.hashWithLong(this.episodes, withName, 31);
        Long latest = this.latest;
        int withLatest = (withEpisodes + (latest == null ? 0 : latest.hashCode())) * 31;
        String cover = this.cover;
        int withGroupTitle = Util.hashWith((withLatest + (cover == null ? 0 : cover.hashCode())) * 31, 31, this.groupTitle);
        Long height = this.height;
        // height is the last term and is added without a further multiply.
        return withGroupTitle + (height != null ? height.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels use snake_case, so groupTitle prints as group_title.
        StringBuilder builder = Util.startBuilder("SellelioShows(key=", this.key, ", name=", this.name, ", episodes=");
        builder.append(this.episodes);
        builder.append(", latest=");
        builder.append(this.latest);
        BuilderHelper.appendFour(builder, ", cover=", this.cover, ", group_title=", this.groupTitle);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(")");
        return builder.toString();
    }
}
