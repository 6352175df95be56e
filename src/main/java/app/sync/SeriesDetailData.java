/*
 * Bundles a SeriesData with its episode list, a resume key, and user agent and referrer strings,
 * compared, hashed and printed by value.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import platform.Util;

public final class SeriesDetailData {
    public final SeriesData series;
    public final List episodes;
    public final String resumeKey;
    public final String userAgent;
    public final String referrer;

    public SeriesDetailData(SeriesData series, List episodes, String resumeKey, String userAgent, String referrer) {
        this.series = series;
        this.episodes = episodes;
        this.resumeKey = resumeKey;
        this.userAgent = userAgent;
        this.referrer = referrer;
    }

    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(SeriesDetailData.class)) {
            return false;
        }
        if (this != obj) {
            SeriesDetailData seriesDetailData = (SeriesDetailData) obj;
            // The nested series compares with SeriesData.equals and episodes with List.equals, so
            // equality is by content throughout.
            if (!Intrinsics.areEqual(this.series, seriesDetailData.series) || !Intrinsics.areEqual(this.episodes, seriesDetailData.episodes) || !Intrinsics.areEqual(this.resumeKey, seriesDetailData.resumeKey) || !Intrinsics.areEqual(this.userAgent, seriesDetailData.userAgent) || !Intrinsics.areEqual(this.referrer, seriesDetailData.referrer)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds series, episodes, resumeKey and userAgent in order, then adds referrer's hash. The
        // seed is the Class identity hash times 31.
        return ErrorFormatter.hash(this.referrer) + DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithList((ErrorFormatter.hash(this.series) + (SeriesDetailData.class.hashCode() * 31)) * 31, 31, this.episodes), 31, this.resumeKey), 31, this.userAgent);
    }

    public final String toString() {
        // Series and episodes print through their own toString. The remaining fields go through
        // helpers that append a value and the next heading together, ending with referrer and ")".
        StringBuilder sb = new StringBuilder("SeriesDetailData(series=");
        sb.append(this.series);
        sb.append(", episodes=");
        sb.append(this.episodes);
        sb.append(", resumeKey=");
        DataClassSupport.appendStrings(sb, this.resumeKey, ", userAgent=", this.userAgent, ", referrer=");
        return Util.endWith(sb, this.referrer, ")");
    }
}
