/*
 * Immutable 18-field stream row: channel key and name, logo, country, the longs sourceId, adult
 * and audio, two id strings, group title, language, tag, genres, url, three sort strings and an
 * optional measured height. It provides equality over all 18 fields in constructor order, a hash
 * over the same fields and a labelled text form. Only groupTitle and url are null-checked at
 * construction. equals and hashCode call channelKey, name and lang directly, while the remaining
 * strings and measuredHeight are treated as possibly null.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class StreamInOrder {
    public final long adult;
    public final long audio;
    public final String channelKey;
    public final String country;
    public final String epgId;
    public final String genres;
    public final String groupTitle;
    public final String lang;
    /**
     * This is the only boxed number, so it may be null, and a null adds 0 to the hash.
     */
    public final Long measuredHeight;
    public final String name;
    public final String sortArea;
    public final String sortCategories;
    public final String sortGenres;
    public final long sourceId;
    public final String tag;
    public final String tvgId;
    public final String url;
    public final String logo;

    /**
     * Parameters follow the field order used by equals, hashCode and toString, starting with
     * channelKey. Three of them (sourceId, adult, audio) are primitive longs and cannot be null.
     */
    public StreamInOrder(String channelKey, String name, String logo, String country, long sourceId, String epgId, long adult, String tvgId, String groupTitle, String lang, String tag, long audio, String genres, String url, String sortArea, String sortCategories, String sortGenres, Long measuredHeight) {
        // Only these two arguments are dereferenced here, so a null groupTitle or url fails with
        // NullPointerException at construction; the other arguments are stored as given.
        groupTitle.getClass();
        url.getClass();
        this.channelKey = channelKey;
        this.name = name;
        this.logo = logo;
        this.country = country;
        this.sourceId = sourceId;
        this.epgId = epgId;
        this.adult = adult;
        this.tvgId = tvgId;
        this.groupTitle = groupTitle;
        this.lang = lang;
        this.tag = tag;
        this.audio = audio;
        this.genres = genres;
        this.url = url;
        this.sortArea = sortArea;
        this.sortCategories = sortCategories;
        this.sortGenres = sortGenres;
        this.measuredHeight = measuredHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamInOrder)) {
            return false;
        }
        StreamInOrder streamInOrder = (StreamInOrder) obj;
        // channelKey, name and lang are compared by calling equals on this object's value, so
        // calling equals with any of these three null in the receiver throws NullPointerException.
        // The other fields go through Equality.sameValue.
        if (!this.channelKey.equals(streamInOrder.channelKey)) {
            return false;
        }
        if (!this.name.equals(streamInOrder.name)) {
            return false;
        }
        if (!Equality.sameValue(this.logo, streamInOrder.logo)) {
            return false;
        }
        if (!Equality.sameValue(this.country, streamInOrder.country)) {
            return false;
        }
        if (this.sourceId != streamInOrder.sourceId) {
            return false;
        }
        if (!Equality.sameValue(this.epgId, streamInOrder.epgId)) {
            return false;
        }
        if (this.adult != streamInOrder.adult) {
            return false;
        }
        if (!Equality.sameValue(this.tvgId, streamInOrder.tvgId)) {
            return false;
        }
        if (!Equality.sameValue(this.groupTitle, streamInOrder.groupTitle)) {
            return false;
        }
        if (!this.lang.equals(streamInOrder.lang)) {
            return false;
        }
        if (!Equality.sameValue(this.tag, streamInOrder.tag)) {
            return false;
        }
        if (this.audio != streamInOrder.audio) {
            return false;
        }
        if (!Equality.sameValue(this.genres, streamInOrder.genres)) {
            return false;
        }
        if (!Equality.sameValue(this.url, streamInOrder.url)) {
            return false;
        }
        if (!Equality.sameValue(this.sortArea, streamInOrder.sortArea)) {
            return false;
        }
        if (!Equality.sameValue(this.sortCategories, streamInOrder.sortCategories)) {
            return false;
        }
        if (!Equality.sameValue(this.sortGenres, streamInOrder.sortGenres)) {
            return false;
        }
        return Equality.sameValue(this.measuredHeight, streamInOrder.measuredHeight);
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in the same order as equals, multiplying the running value by 31
        // between steps.
        int afterName = Util.combineHash(this.channelKey.hashCode() * 31, 31, this.name);
        String logo = this.logo;
        // Each possibly-null field adds 0 when null; for example, a row with no logo adds 0 here
        // before the product with 31.
        int afterLogo = (afterName + (logo == null ? 0 : logo.hashCode())) * 31;
        String country = this.country;
        // sourceId, adult and audio are mixed in through BuilderHelper.hashLong, together with the
        // running value and 31, at their places in the field order.
        int afterSourceId = BuilderHelper.hashLong(this.sourceId, (afterLogo + (country == null ? 0 : country.hashCode())) * 31, 31);
        String epgId = this.epgId;
        int afterEpgId = (afterSourceId + (epgId == null ? 0 : epgId.hashCode())) * 31;
        int afterAdult = BuilderHelper.hashLong(this.adult, afterEpgId, 31);
        String tvgId = this.tvgId;
        // groupTitle and lang go through Util.combineHash with no null guard, unlike tvgId beside
        // them.
        int afterLang = Util.combineHash(Util.combineHash((afterAdult + (tvgId == null ? 0 : tvgId.hashCode())) * 31, 31, this.groupTitle), 31, this.lang);
        String tag = this.tag;
        int afterAudio = BuilderHelper.hashLong(this.audio, (afterLang + (tag == null ? 0 : tag.hashCode())) * 31, 31);
        String genres = this.genres;
        // url is folded without a null guard; the constructor's check keeps it non-null.
        int afterUrl = Util.combineHash((afterAudio + (genres == null ? 0 : genres.hashCode())) * 31, 31, this.url);
        String sortArea = this.sortArea;
        int afterSortArea = (afterUrl + (sortArea == null ? 0 : sortArea.hashCode())) * 31;
        String sortCategories = this.sortCategories;
        int afterSortCategories = (afterSortArea + (sortCategories == null ? 0 : sortCategories.hashCode())) * 31;
        String sortGenres = this.sortGenres;
        int afterSortGenres = (afterSortCategories + (sortGenres == null ? 0 : sortGenres.hashCode())) * 31;
        Long measuredHeight = this.measuredHeight;
        // The chain ends with measuredHeight added with no further multiply, so the result covers
        // all 18 fields.
        return afterSortGenres + (measuredHeight != null ? measuredHeight.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels use snake_case names, e.g. StreamsInOrder(channel_key=c1, name=News, ...,
        // measured_height=null). StringBuilder.append prints a null field as "null".
        StringBuilder sb = new StringBuilder("StreamsInOrder(channel_key=");
        sb.append(this.channelKey);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", logo=");
        sb.append(this.logo);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", source_id=");
        sb.append(this.sourceId);
        sb.append(", epg_id=");
        sb.append(this.epgId);
        sb.append(", adult=");
        sb.append(this.adult);
        sb.append(", tvg_id=");
        sb.append(this.tvgId);
        sb.append(", group_title=");
        sb.append(this.groupTitle);
        sb.append(", lang=");
        sb.append(this.lang);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", audio=");
        sb.append(this.audio);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", sort_area=");
        sb.append(this.sortArea);
        sb.append(", sort_categories=");
        sb.append(this.sortCategories);
        sb.append(", sort_genres=");
        sb.append(this.sortGenres);
        sb.append(", measured_height=");
        sb.append(this.measuredHeight);
        sb.append(")");
        return sb.toString();
    }
}
