/*
 * Immutable record of a show entry: key, name, episode count, an optional latest value, cover,
 * provider and height. equals, hashCode and toString all work through the seven fields in the same
 * order.
 */
package app.media2;

import app.sync.BuilderHelper;
import platform.Util;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SellelioShow {
    public final String cover;
    public final long episodes;
    public final Integer height;
    public final String key;
    public final Long latest;
    public final String name;
    public final String provider;

    public SellelioShow(String key, String name, long episodes, Long latest, String cover, String provider, Integer height) {
        // The constructor rejects a null name or provider. key, latest, cover and height are not
        // checked here.
        Objects.requireNonNull(name, "name");
        Objects.requireNonNull(provider, "provider");
        this.key = key;
        this.name = name;
        this.episodes = episodes;
        this.latest = latest;
        this.cover = cover;
        this.provider = provider;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SellelioShow)) {
            return false;
        }
        SellelioShow other = (SellelioShow) obj;
        if (!this.key.equals(other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // episodes is a primitive long and is compared by value. latest is a boxed Long and goes
        // through areEqual, where two nulls count as equal.
        if (this.episodes != other.episodes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latest, other.latest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, other.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, other.provider)) {
            return false;
        }
        return Intrinsics.areEqual(this.height, other.height);
    }

    @Override
    public final int hashCode() {
        int result = Util.mixHash(this.key.hashCode() * 31, 31, this.name);
        // The hash folds key and name, then episodes, latest, cover, provider and height,
        // multiplying by 31 at each step. A null latest, cover or height contributes 0 instead of
        // failing.
        int withEpisodes = BuilderHelper.combineLong(this.episodes, result, 31);
        Long latest = this.latest;
        int withLatest = (withEpisodes + (latest == null ? 0 : latest.hashCode())) * 31;
        String cover = this.cover;
        int withProvider = Util.mixHash((withLatest + (cover == null ? 0 : cover.hashCode())) * 31, 31, this.provider);
        Integer height = this.height;
        return withProvider + (height != null ? height.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SellelioShow(key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", episodes=");
        sb.append(this.episodes);
        sb.append(", latest=");
        sb.append(this.latest);
        BuilderHelper.appendFields(sb, ", cover=", this.cover, ", provider=", this.provider);
        // A null latest or height prints as the text null, because StringBuilder.append writes
        // that for a null reference.
        return sb.append(", height=").append(this.height).append(")").toString();
    }
}
