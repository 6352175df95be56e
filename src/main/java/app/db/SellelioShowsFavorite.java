/*
 * Immutable show row kept as its own type, holding a key, name, episode count, optional latest and
 * cover, a group title and an optional height. It is compared field by field and printed under its
 * own class name.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import app.sync.BuilderHelper;
import runtime.Equality;

/**
 * Same fields, null rules and hash order as SellelioShows. equals requires this exact class, so
 * it never equals a SellelioShows holding the same values.
 */
public final class SellelioShowsFavorite {
    public final String key;
    public final String name;
    public final long episodes;
    public final Long latest;
    public final String cover;
    public final String groupTitle;
    public final Long height;

    /**
     * A null name or groupTitle throws NullPointerException from getClass before any field is set.
     */
    public SellelioShowsFavorite(String key, String name, long episodes, Long latest, String cover, String groupTitle, Long height) {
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
            if (obj instanceof SellelioShowsFavorite) {
                SellelioShowsFavorite sellelioShowsFavorite = (SellelioShowsFavorite) obj;
                // Fields are tested in the order key, name, episodes, latest, cover, groupTitle,
                // height, stopping at the first mismatch. key's equals is called directly, so a
                // null key throws here.
                if (this.key.equals(sellelioShowsFavorite.key) && Equality.areEqual(this.name, sellelioShowsFavorite.name) && this.episodes == sellelioShowsFavorite.episodes && Equality.areEqual(this.latest, sellelioShowsFavorite.latest) && Equality.areEqual(this.cover, sellelioShowsFavorite.cover) && Equality.areEqual(this.groupTitle, sellelioShowsFavorite.groupTitle) && Equality.areEqual(this.height, sellelioShowsFavorite.height)) {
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
        // The hash runs as key's hash times 31, then name, then episodes through hashWithLong.
        // latest and cover add 0 when null, groupTitle follows, and height is added last.
        int withName = Util.hashWith(this.key.hashCode() * 31, 31, this.name);
        int withEpisodes = BuilderHelper.hashWithLong(this.episodes, withName, 31);
        Long latest = this.latest;
        int withLatest = (withEpisodes + (latest == null ? 0 : latest.hashCode())) * 31;
        String cover = this.cover;
        int withGroupTitle = Util.hashWith((withLatest + (cover == null ? 0 : cover.hashCode())) * 31, 31, this.groupTitle);
        Long height = this.height;
        return withGroupTitle + (height != null ? height.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The string starts with SellelioShowsFavorite(, which tells it apart from a SellelioShows
        // in logs even when every value matches.
        StringBuilder builder = Util.startBuilder("SellelioShowsFavorite(key=", this.key, ", name=", this.name, ", episodes=");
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
