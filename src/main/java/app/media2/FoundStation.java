/*
 * Immutable record of a found station: key, url and name, plus optional logo, country, quality and
 * tags. equals, hashCode and toString all walk the seven fields in the same order.
 */
package app.media2;

import app.sync.BuilderHelper;
import platform.Util;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FoundStation {
    public final String country;
    public final String key;
    public final String logo;
    public final String name;
    public final String quality;
    public final String tags;
    public final String url;

    public FoundStation(String key, String name, String logo, String country, String url, String quality, String tags) {
        // Only key and url are null-checked here, and the constructor accepts null for every other
        // field.
        Objects.requireNonNull(key, "key");
        Objects.requireNonNull(url, "url");
        this.key = key;
        this.name = name;
        this.logo = logo;
        this.country = country;
        this.url = url;
        this.quality = quality;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundStation)) {
            return false;
        }
        FoundStation other = (FoundStation) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!this.name.equals(other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, other.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, other.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quality, other.quality)) {
            return false;
        }
        return Intrinsics.areEqual(this.tags, other.tags);
    }

    @Override
    public final int hashCode() {
        // The hash starts from key and name and folds in each later field with multiplier 31. A
        // null logo, country, quality or tags adds 0, so a null and a string whose hash is 0 (such
        // as the empty string) give the same hash but still compare unequal.
        int result = Util.mixHash(this.key.hashCode() * 31, 31, this.name);
        String logo = this.logo;
        int withLogo = (result + (logo == null ? 0 : logo.hashCode())) * 31;
        String country = this.country;
        int withUrl = Util.mixHash((withLogo + (country == null ? 0 : country.hashCode())) * 31, 31, this.url);
        String quality = this.quality;
        int withQuality = (withUrl + (quality == null ? 0 : quality.hashCode())) * 31;
        String tags = this.tags;
        return withQuality + (tags != null ? tags.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FoundStation(key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", logo=");
        String logo = this.logo;
        String country = this.country;
        // Each helper call appends its arguments after the text already built, continuing the
        // field list from logo through tags before the closing parenthesis.
        BuilderHelper.appendFields(sb, logo, ", country=", country, ", url=");
        BuilderHelper.appendFields(sb, this.url, ", quality=", this.quality, ", tags=");
        return Util.appendTwo(sb, this.tags, ")");
    }
}
