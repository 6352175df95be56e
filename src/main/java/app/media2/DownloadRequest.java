/*
 * Immutable value describing one item to download: its key, kind, title and url, plus optional
 * series, season, episode number, artwork, duration and request headers. Equality, hashing and the
 * text form cover every field, so two requests built from the same values match as set members or
 * map keys and print alike.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class DownloadRequest {
    public final String context;
    public final Long durationSecs;
    public final String image;
    public final String key;
    public final ByteRange kind;
    public final Integer number;
    public final String referrer;
    public final String seriesKey;
    public final String seriesName;
    public final Integer season;
    public final String subtitleUrl;
    public final String title;
    public final String url;
    public final String userAgent;

    /**
     * Title and url are null-checked through getClass, which throws NullPointerException; key and
     * kind are not checked here, yet equals and hashCode call methods on both, so they must be
     * non-null too.
     */
    public DownloadRequest(String str, ByteRange byteRange, String str2, String str3, String str4, String str5, Integer num, Integer num2, String str6, String str7, Long l, String str8, String str9, String str10) {
        str2.getClass();
        str3.getClass();

        this.key = str;
        this.kind = byteRange;
        this.title = str2;
        this.url = str3;
        this.seriesKey = str4;
        this.seriesName = str5;
        this.season = num;
        this.number = num2;
        this.context = str6;
        this.image = str7;
        this.durationSecs = l;
        this.userAgent = str8;
        this.referrer = str9;
        this.subtitleUrl = str10;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DownloadRequest) {
                DownloadRequest downloadRequest = (DownloadRequest) obj;
                // Key is compared with equals and kind by reference, so two distinct but equal
                // ByteRange objects count as different; every other field goes through
                // Intrinsics.areEqual, where two nulls are equal.
                if (this.key.equals(downloadRequest.key) && this.kind == downloadRequest.kind && Intrinsics.areEqual(this.title, downloadRequest.title) && Intrinsics.areEqual(this.url, downloadRequest.url) && Intrinsics.areEqual(this.seriesKey, downloadRequest.seriesKey) && Intrinsics.areEqual(this.seriesName, downloadRequest.seriesName) && Intrinsics.areEqual(this.season, downloadRequest.season) && Intrinsics.areEqual(this.number, downloadRequest.number) && Intrinsics.areEqual(this.context, downloadRequest.context) && Intrinsics.areEqual(this.image, downloadRequest.image) && Intrinsics.areEqual(this.durationSecs, downloadRequest.durationSecs) && Intrinsics.areEqual(this.userAgent, downloadRequest.userAgent) && Intrinsics.areEqual(this.referrer, downloadRequest.referrer) && Intrinsics.areEqual(this.subtitleUrl, downloadRequest.subtitleUrl)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds fields in declaration order, multiplying the running value by 31 before
        // each next field; key and kind start it, and title and url are folded in through
        // Util.combineHash.
        int hash = (this.kind.hashCode() + (this.key.hashCode() * 31)) * 31;

        String title = this.title;

        int combineHash = Util.combineHash(Util.combineHash(hash, 31, title), 31, this.url);

        String str = this.seriesKey;
        int i = 0;
        // Each nullable field adds 0 when null, so a request whose optional fields are all null
        // hashes only through key, kind, title and url, then gains one factor of 31 per later
        // field.
        int hashCode = (combineHash + (str == null ? 0 : str.hashCode())) * 31;

        String str2 = this.seriesName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;

        Integer num = this.season;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;

        Integer num2 = this.number;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;

        String str3 = this.context;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;

        String str4 = this.image;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;

        Long l = this.durationSecs;
        int hashCode7 = (hashCode6 + (l == null ? 0 : l.hashCode())) * 31;

        String str5 = this.userAgent;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;

        String str6 = this.referrer;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;

        String str7 = this.subtitleUrl;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode9 + i;
    }

    public final String toString() {
        // Produces DownloadRequest(key=..., kind=..., title=..., ...) with fields in declaration
        // order; each BuilderHelper call takes the next values and labels in turn, and
        // finishFields closes with ")" and returns the string.
        StringBuilder sb = new StringBuilder("DownloadRequest(key=");
        sb.append(this.key);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", title=");
        BuilderHelper.appendFields(sb, this.title, ", url=", this.url, ", seriesKey=");
        BuilderHelper.appendFields(sb, this.seriesKey, ", seriesName=", this.seriesName, ", season=");
        sb.append(this.season);
        sb.append(", number=");

        sb.append(this.number);

        sb.append(", context=");
        BuilderHelper.appendFields(sb, this.context, ", image=", this.image, ", durationSecs=");
        sb.append(this.durationSecs);
        sb.append(", userAgent=");
        sb.append(this.userAgent);
        sb.append(", referrer=");
        return BuilderHelper.finishFields(sb, this.referrer, ", subtitleUrl=", this.subtitleUrl, ")");
    }
}
