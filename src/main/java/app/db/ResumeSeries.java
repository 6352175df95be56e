/*
 * Immutable resume row for a series episode, holding a numeric id, series strings, showId,
 * sourceKind, episodeKey, and playback progress with update time and an optional height. equals
 * compares id first and then the remaining fields in declaration order. hashCode starts from id
 * and folds the other fields in the same order.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import helpers.CursorHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeSeries {
    public final long id;
    public final String key;
    public final String name;
    public final String cover;
    public final String provider;
    public final long showId;
    public final String sourceKind;
    public final String episodeKey;
    public final long positionMs;
    public final long durationMs;
    public final long watched;
    public final long updatedAt;
    public final Long height;
    public ResumeSeries(long id, String key, String name, String cover, String provider, long showId, String sourceKind, String episodeKey, long positionMs, long durationMs, long watched, long updatedAt, Long height) {
        // sourceKind and episodeKey must be non-null; either one being null throws
        // NullPointerException before any field is set.
        sourceKind.getClass();
        episodeKey.getClass();
        this.id = id;
        this.key = key;
        this.name = name;
        this.cover = cover;
        this.provider = provider;
        this.showId = showId;
        this.sourceKind = sourceKind;
        this.episodeKey = episodeKey;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.watched = watched;
        this.updatedAt = updatedAt;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResumeSeries) {
                ResumeSeries x = (ResumeSeries) obj;
                // id and showId compare with != as primitive longs; key and name call equals
                // directly, so they must be non-null; cover, provider, sourceKind, episodeKey and
                // height use Intrinsics.areEqual.
                if (this.id != x.id) {
                    return false;
                }
                if (!this.key.equals(x.key)) {
                    return false;
                }
                if (!this.name.equals(x.name)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.cover, x.cover)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.provider, x.provider)) {
                    return false;
                }
                if (this.showId != x.showId) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sourceKind, x.sourceKind)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.episodeKey, x.episodeKey)) {
                    return false;
                }
                // The four progress longs are checked in order; any difference reaches the return
                // false below, and height decides the result only when all four match.
                if (this.positionMs == x.positionMs) {
                    if (this.durationMs == x.durationMs) {
                        if (this.watched == x.watched) {
                            if (this.updatedAt == x.updatedAt) {
                                return Intrinsics.areEqual(this.height, x.height);
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with Long.hashCode(id) * 31 and then folds key and name through two
        // nested Util.combineHash calls; for id 5 the seed is 155.
        int result = Util.combineHash(Util.combineHash(Long.hashCode(this.id) * 31, 31, this.key), 31, this.name);
        String cover = this.cover;
        // Nullable cover and provider each add 0 when null before the multiply by 31.
        result = (result + (cover != null ? cover.hashCode() : 0)) * 31;
        String provider = this.provider;
        result = (result + (provider != null ? provider.hashCode() : 0)) * 31;
        // showId goes through BuilderHelper.mixLong, then sourceKind and episodeKey through
        // Util.combineHash, keeping the field order equals uses.
        result = Util.combineHash(Util.combineHash(BuilderHelper.mixLong(this.showId, result, 31), 31, this.sourceKind), 31, this.episodeKey);
        result = BuilderHelper.mixLong(this.positionMs, result, 31);
        result = BuilderHelper.mixLong(this.durationMs, result, 31);
        result = BuilderHelper.mixLong(this.watched, result, 31);
        result = BuilderHelper.mixLong(this.updatedAt, result, 31);
        Long height = this.height;
        // height closes the sum with no multiply; a height of 2160 adds Long.hashCode 2160, and
        // null adds 0.
        return result + (height != null ? height.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderHelper.beginLongString("ResumeSeries(id=", this.id, ", key=", this.key);
        BuilderHelper.appendFour(sb, ", name=", this.name, ", cover=", this.cover);
        CursorHelper.appendStrings(sb, ", provider=", this.provider, ", show=");
        BuilderHelper.appendLongStr(sb, this.showId, ", source_kind=", this.sourceKind);
        CursorHelper.appendStrings(sb, ", episode_key=", this.episodeKey, ", position_ms=");
        sb.append(this.positionMs);
        Util.appendLongWith(sb, this.durationMs, ", duration_ms=", ", watched=");
        sb.append(this.watched);
        Util.appendLongWith(sb, this.updatedAt, ", updated_at=", ", height=");
        // height goes through StringBuilder.append, so null prints as null, and then the closing
        // parenthesis follows.
        return sb.append(this.height).append(")").toString();
    }
}
