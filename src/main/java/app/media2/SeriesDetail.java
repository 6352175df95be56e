/*
 * Immutable result of a series, its episode list and an optional resume key and user agent. It has
 * value equality, hashing and a toString that also prints a referrer, which is always null.
 */
package app.media2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesDetail
{
    public final SeriesInfo series;
    public final ArrayList episodes;
    public final String resumeKey;
    public final String userAgent;
    
    public SeriesDetail(final SeriesInfo series, final ArrayList episodes, final String resumeKey, final String userAgent) {
        this.series = series;
        this.episodes = episodes;
        this.resumeKey = resumeKey;
        this.userAgent = userAgent;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // series and episodes are compared with equals and must be non-null; resumeKey and
        // userAgent may be null on either side.
        return this == o || (o instanceof SeriesDetail && this.series.equals(((SeriesDetail)o).series) && this.episodes.equals(((SeriesDetail)o).episodes) && Intrinsics.areEqual(this.resumeKey, ((SeriesDetail)o).resumeKey) && Intrinsics.areEqual(this.userAgent, ((SeriesDetail)o).userAgent));
    }
    
    @Override
    public final int hashCode() {
        // For example, a series hashing to 1 with an empty episode list (hash 1) and both strings
        // null gives (1*31 + 1)*31 = 992, then 992*31 = 30752, then 30752*31 = 953312.
        final int n = (this.series.hashCode() * 31 + this.episodes.hashCode()) * 31;
        int hashCode;
        if (this.resumeKey != null) {
            hashCode = this.resumeKey.hashCode();
        }
        else {
            hashCode = 0;
        }
        final int n3 = (n + hashCode) * 31;
        int hashCode2;
        if (this.userAgent != null) {
            hashCode2 = this.userAgent.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // the always-null referrer contributes 0
        return (n3 + hashCode2) * 31;
    }
    
    @Override
    public final String toString() {
        return "SeriesDetail(series=" + this.series + ", episodes=" + this.episodes + ", resumeKey=" + this.resumeKey + ", userAgent=" + this.userAgent + ", referrer=null)";
    }
}
