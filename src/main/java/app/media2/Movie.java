/*
 * Immutable value for one movie entry: catalogue text fields, optional numbers such as
 * durationSecs, aired and height, a playback Progress, stream request details such as url,
 * userAgent and referrer, subtitle and language, and a versions list. equals, hashCode and
 * toString each walk all twenty fields in declared order, so a new field has to be added to all
 * three together to keep them consistent.
 */
package app.media2;

import app.sync.BuilderHelper;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class Movie {
    public final String key;
    public final String name;
    public final String poster;
    public final String group;
    public final String year;
    public final String rating;
    public final String genre;
    /**
     * Nullable; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final Long durationSecs;
    public final String sourceName;
    public final Progress progress;
    public final String plot;
    public final String url;
    public final String userAgent;
    public final String referrer;
    public final String provider;
    public final Long aired;
    public final String subtitleUrl;
    public final String language;
    /**
     * Compared by list equality, so two movies need the same versions in the same order to be
     * equal.
     */
    public final List versions;
    public final Integer height;

    /**
     * Stores each argument as given with no checks; nullability only matters later, when equals
     * dereferences language or hashCode dereferences key.
     */
    public Movie(String key, String name, String poster, String group, String year, String rating, String genre, Long durationSecs, String sourceName, Progress progress, String plot, String url, String userAgent, String referrer, String provider, Long aired, String subtitleUrl, String language, List versions, Integer height) {
        super();
        this.key = key;
        this.name = name;
        this.poster = poster;
        this.group = group;
        this.year = year;
        this.rating = rating;
        this.genre = genre;
        this.durationSecs = durationSecs;
        this.sourceName = sourceName;
        this.progress = progress;
        this.plot = plot;
        this.url = url;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.provider = provider;
        this.aired = aired;
        this.subtitleUrl = subtitleUrl;
        this.language = language;
        this.versions = versions;
        this.height = height;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Movie) {
                Movie other = (Movie) object;
                // Each nested check must pass to reach true, and the first mismatching field falls
                // through to the shared false below; most fields use null-safe
                // Intrinsics.areEqual.
                if (Intrinsics.areEqual(key, other.key)) {
                    if (Intrinsics.areEqual(name, other.name)) {
                        if (Intrinsics.areEqual(poster, other.poster)) {
                            if (Intrinsics.areEqual(group, other.group)) {
                                if (Intrinsics.areEqual(year, other.year)) {
                                    if (Intrinsics.areEqual(rating, other.rating)) {
                                        if (Intrinsics.areEqual(genre, other.genre)) {
                                            if (Intrinsics.areEqual(durationSecs, other.durationSecs)) {
                                                if (Intrinsics.areEqual(sourceName, other.sourceName)) {
                                                    if (Intrinsics.areEqual(progress, other.progress)) {
                                                        if (Intrinsics.areEqual(plot, other.plot)) {
                                                            if (Intrinsics.areEqual(url, other.url)) {
                                                                if (Intrinsics.areEqual(userAgent, other.userAgent)) {
                                                                    if (Intrinsics.areEqual(referrer, other.referrer)) {
                                                                        if (Intrinsics.areEqual(provider, other.provider)) {
                                                                            if (Intrinsics.areEqual(aired, other.aired)) {
                                                                                if (Intrinsics.areEqual(subtitleUrl, other.subtitleUrl)) {
                                                                                    // language uses plain equals, so it must be non-null
                                                                                    // on this instance or equals throws
                                                                                    // NullPointerException.
                                                                                    if (language.equals(other.language)) {
                                                                                        if (Intrinsics.areEqual(versions, other.versions)) {
                                                                                            if (Intrinsics.areEqual(height, other.height)) {
                                                                                                return true;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached by any non-Movie argument, including null, and by any field mismatch.
            return false;
        }
        // Identity comparison returns true without inspecting fields.
        return true;
    }

    @Override
    public final int hashCode() {
        // key is dereferenced directly, so it must be non-null; name, group, sourceName and
        // language are folded through Util.combineHash, and each other nullable field adds 0 when
        // null before the next multiply by 31.
        int i = Util.combineHash(key.hashCode() * 31, 31, name);
        i = Util.combineHash((i + (poster == null ? 0 : poster.hashCode())) * 31, 31, group);
        i = (i + (year == null ? 0 : year.hashCode())) * 31;
        i = (i + (rating == null ? 0 : rating.hashCode())) * 31;
        i = (i + (genre == null ? 0 : genre.hashCode())) * 31;
        i = Util.combineHash((i + (durationSecs == null ? 0 : durationSecs.hashCode())) * 31, 31, sourceName);
        i = (i + (progress == null ? 0 : progress.hashCode())) * 31;
        i = (i + (plot == null ? 0 : plot.hashCode())) * 31;
        i = (i + (url == null ? 0 : url.hashCode())) * 31;
        i = (i + (userAgent == null ? 0 : userAgent.hashCode())) * 31;
        i = (i + (referrer == null ? 0 : referrer.hashCode())) * 31;
        i = (i + (provider == null ? 0 : provider.hashCode())) * 31;
        i = (i + (aired == null ? 0 : aired.hashCode())) * 31;
        // subtitleUrl, language and versions are folded in this order so the hash follows the same
        // field order as equals.
        i = BuilderHelper.combineHash(Util.combineHash((i + (subtitleUrl == null ? 0 : subtitleUrl.hashCode())) * 31, 31, language), 31, versions);
        // height is added last without a trailing multiply; for height = 1080 the result is the
        // running hash plus 1080, since Integer.hashCode returns the value itself.
        return i + (height == null ? 0 : height.hashCode());
    }

    @Override
    public final String toString() {
        // Output lists every field as label=value in declared order inside Movie(...), ending with
        // height and a closing parenthesis.
        StringBuilder builder = Util.buildString5("Movie(key=", key, ", name=", name, ", poster=");
        BuilderHelper.appendFields(builder, poster, ", group=", group, ", year=");
        BuilderHelper.appendFields(builder, year, ", rating=", rating, ", genre=");
        BuilderHelper.appendFieldsWithLong(builder, genre, ", durationSecs=", durationSecs, ", sourceName=");
        builder.append(sourceName);
        builder.append(", progress=");
        builder.append(progress);
        builder.append(", plot=");
        BuilderHelper.appendFields(builder, plot, ", url=", url, ", userAgent=");
        BuilderHelper.appendFields(builder, userAgent, ", referrer=", referrer, ", provider=");
        BuilderHelper.appendFieldsWithLong(builder, provider, ", aired=", aired, ", subtitleUrl=");
        BuilderHelper.appendFields(builder, subtitleUrl, ", language=", language, ", versions=");
        return builder.append(versions).append(", height=").append(height).append(")").toString();
    }
}
