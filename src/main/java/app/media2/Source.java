/*
 * Value record for one configured source. It holds an id, a name, a SourceKind, a URL, optional
 * credentials, an EPG URL and a user agent, an enabled flag, an optional refresh time and last
 * error, and seven item counts. equals, hashCode and toString each cover every field in
 * declaration order.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class Source {
    public final long id;
    public final String name;
    public final SourceKind kind;
    public final String url;
    public final String username;
    public final String password;
    public final String epgUrl;
    public final String userAgent;
    public final boolean enabled;
    /**
     * Null when no refresh time is recorded. It takes part in equality and hashing through
     * Intrinsics.areEqual and a null-as-zero hash.
     */
    public final Long refreshedAt;
    public final String lastError;
    /**
     * The seven counts from streamCount to radioCount are plain longs. Any change in one of them
     * makes two otherwise identical sources unequal.
     */
    public final long streamCount;
    public final long movieCount;
    public final long seriesCount;
    public final long programmeCount;
    public final long plainCount;
    public final long podcastCount;
    public final long radioCount;

    /**
     * Only url is null-checked here, and the check throws NullPointerException. name is not
     * checked, but equals calls name.equals and hashCode hashes name, so name must be non-null.
     * username, password, epgUrl, userAgent, refreshedAt and lastError may be null.
     */
    public Source(long j, String str, SourceKind sourceKind, String str2, String str3, String str4, String str5, String str6, boolean z, Long l, String str7, long j2, long j3, long j4, long j5, long j6, long j7, long j8) {
        str2.getClass();
        this.id = j;
        this.name = str;
        this.kind = sourceKind;
        this.url = str2;
        this.username = str3;
        this.password = str4;
        this.epgUrl = str5;
        this.userAgent = str6;
        this.enabled = z;
        this.refreshedAt = l;
        this.lastError = str7;
        this.streamCount = j2;
        this.movieCount = j3;
        this.seriesCount = j4;
        this.programmeCount = j5;
        this.plainCount = j6;
        this.podcastCount = j7;
        this.radioCount = j8;
    }

    /**
     * kind is compared by reference with ==, and the other object fields with equals or
     * Intrinsics.areEqual, where two nulls count as equal. Every one of the eighteen fields must
     * match.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Source) {
                Source source = (Source) obj;
                if (this.id == source.id && this.name.equals(source.name) && this.kind == source.kind && Intrinsics.areEqual(this.url, source.url) && Intrinsics.areEqual(this.username, source.username) && Intrinsics.areEqual(this.password, source.password) && Intrinsics.areEqual(this.epgUrl, source.epgUrl) && Intrinsics.areEqual(this.userAgent, source.userAgent) && this.enabled == source.enabled && Intrinsics.areEqual(this.refreshedAt, source.refreshedAt) && Intrinsics.areEqual(this.lastError, source.lastError) && this.streamCount == source.streamCount && this.movieCount == source.movieCount && this.seriesCount == source.seriesCount && this.programmeCount == source.programmeCount && this.plainCount == source.plainCount && this.podcastCount == source.podcastCount && this.radioCount == source.radioCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Starts from the id hash and folds in name, kind, url, the optional strings, enabled,
     * refreshedAt, lastError and then the seven counts, each step multiplied by 31, with nulls
     * counted as 0. The order follows the field declarations, so fields added to equals should be
     * folded in here as well.
     */
    public final int hashCode() {
        int iHashCode = (this.kind.hashCode() + Util.combineHash(Long.hashCode(this.id) * 31, 31, this.name)) * 31;
        int hashCodeCombineHash = Util.combineHash(iHashCode, 31, this.url);
        String str = this.username;
        int hashCode = (hashCodeCombineHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.password;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.epgUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.userAgent;
        int hashCodeEnabled = BuilderHelper.hashBoolean((hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.enabled);
        Long l = this.refreshedAt;
        int hashCodeRefreshed = (hashCodeEnabled + (l == null ? 0 : l.hashCode())) * 31;
        String str5 = this.lastError;
        return Long.hashCode(this.radioCount) + BuilderHelper.hashLong(this.podcastCount, BuilderHelper.hashLong(this.plainCount, BuilderHelper.hashLong(this.programmeCount, BuilderHelper.hashLong(this.seriesCount, BuilderHelper.hashLong(this.movieCount, BuilderHelper.hashLong(this.streamCount, (hashCodeRefreshed + (str5 != null ? str5.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31);
    }

    /**
     * Produces "Source(id=..., name=..., ...)" with every field in declaration order. The username
     * and password values appear in the output as they are stored.
     */
    public final String toString() {
        StringBuilder sb = BuilderHelper.startBuilder("Source(id=", this.id, ", name=", this.name);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", url=");
        sb.append(this.url);
        BuilderHelper.appendStrings(sb, ", username=", this.username, ", password=", this.password);
        BuilderHelper.appendStrings(sb, ", epgUrl=", this.epgUrl, ", userAgent=", this.userAgent);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", refreshedAt=");
        sb.append(this.refreshedAt);
        helpers.CursorHelper.appendThree(sb, ", lastError=", this.lastError, ", streamCount=");
        sb.append(this.streamCount);
        Util.appendLongWith(sb, this.movieCount, ", movieCount=", ", seriesCount=");
        sb.append(this.seriesCount);
        Util.appendLongWith(sb, this.programmeCount, ", programmeCount=", ", plainCount=");
        sb.append(this.plainCount);
        Util.appendLongWith(sb, this.podcastCount, ", podcastCount=", ", radioCount=");
        return Util.appendLongAndString(sb, this.radioCount, ")");
    }
}
