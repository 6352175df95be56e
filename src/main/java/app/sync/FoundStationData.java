/*
 * Immutable record of one found station: key, name, logo, country, url, quality and tags,
 * compared, hashed and printed by value. Only key and url are checked for null. The other five
 * fields are stored as given.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class FoundStationData {
    public final String key;
    public final String name;
    public final String logo;
    public final String country;
    public final String url;
    public final String quality;
    public final String tags;

    public FoundStationData(String key, String name, String logo, String country, String url, String quality, String tags) {
        // Calling getClass on a null key or url throws NullPointerException before any field is
        // assigned.
        key.getClass();
        url.getClass();
        this.key = key;
        this.name = name;
        this.logo = logo;
        this.country = country;
        this.url = url;
        this.quality = quality;
        this.tags = tags;
    }

    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(FoundStationData.class)) {
            return false;
        }
        if (this != other) {
            FoundStationData foundStationData = (FoundStationData) other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // Intrinsics.areEqual counts two nulls as equal.
            if (!Intrinsics.areEqual(this.key, foundStationData.key) || !Intrinsics.areEqual(this.name, foundStationData.name) || !Intrinsics.areEqual(this.logo, foundStationData.logo) || !Intrinsics.areEqual(this.country, foundStationData.country) || !Intrinsics.areEqual(this.url, foundStationData.url) || !Intrinsics.areEqual(this.quality, foundStationData.quality) || !Intrinsics.areEqual(this.tags, foundStationData.tags)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Chains hashStep over key, name, logo, country, url and quality, with key innermost and
        // seeded by the class hash times 31. It then adds the tags hash.
        int hash = BuilderHelper.hashStep(BuilderHelper.hashStep(BuilderHelper.hashStep(BuilderHelper.hashStep(BuilderHelper.hashStep(BuilderHelper.hashStep(FoundStationData.class.hashCode() * 31, 31, this.key), 31, this.name), 31, this.logo), 31, this.country), 31, this.url), 31, this.quality);
        return ErrorFormatter.hashOf(this.tags) + hash;
    }

    public final String toString() {
        // Literal labels alternate with field values, so the text reads FoundStationData(key=...,
        // name=..., ..., tags=...).
        StringBuilder builder = Util.buildString5("FoundStationData(key=", this.key, ", name=", this.name, ", logo=");
        BuilderHelper.appendFour(builder, this.logo, ", country=", this.country, ", url=");
        BuilderHelper.appendFour(builder, this.url, ", quality=", this.quality, ", tags=");
        return Util.appendTwo(builder, this.tags, ")");
    }
}
