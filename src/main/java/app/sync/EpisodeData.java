/*
 * Immutable record of one episode, holding its optional watch progress as a nested ProgressData,
 * with equals, hashCode and toString over all twelve fields in declaration order.
 */
package app.sync;

import platform.Util;

public final class EpisodeData {
    public final String key;
    public final long season;
    public final long number;
    public final String title;
    public final String url;
    public final String plot;
    /**
     * Boxed so that a missing duration can be null; aired and height work the same way.
     */
    public final Long durationSecs;
    public final String still;
    public final ProgressData progress;
    public final Long aired;
    public final String subtitleUrl;
    public final Long height;

    public EpisodeData(String key, long season, long number, String title, String url, String plot, Long durationSecs, String still, ProgressData progress, Long aired, String subtitleUrl, Long height) {
        // Only url is required, because getClass on null throws NullPointerException; key, title
        // and every other reference field may be null.
        url.getClass();
        this.key = key;
        this.season = season;
        this.number = number;
        this.title = title;
        this.url = url;
        this.plot = plot;
        this.durationSecs = durationSecs;
        this.still = still;
        this.progress = progress;
        this.aired = aired;
        this.subtitleUrl = subtitleUrl;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other.getClass().equals(EpisodeData.class)) {
            if (this != other) {
                EpisodeData other2 = (EpisodeData) other;
                // Fields are compared in declaration order and the chain stops at the first
                // mismatch; progress is passed as one operand, not field by field.
                return a.a_2.l(key, other2.key)
                        && a.a_2.l(Long.valueOf(season), Long.valueOf(other2.season))
                        && a.a_2.l(Long.valueOf(number), Long.valueOf(other2.number))
                        && a.a_2.l(title, other2.title)
                        && a.a_2.l(url, other2.url)
                        && a.a_2.l(plot, other2.plot)
                        && a.a_2.l(durationSecs, other2.durationSecs)
                        && a.a_2.l(still, other2.still)
                        && a.a_2.l(progress, other2.progress)
                        && a.a_2.l(aired, other2.aired)
                        && a.a_2.l(subtitleUrl, other2.subtitleUrl)
                        && a.a_2.l(height, other2.height);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = EpisodeData.class.hashCode() * 31;
        int withKey = Channel.mixString(result, 31, key);
        int withSeason = Channel.mixLong(season, withKey, 31);
        int withNumber = Channel.mixLong(number, withSeason, 31);
        int withTitle = Channel.mixString(withNumber, 31, title);
        int withUrl = Channel.mixString(withTitle, 31, url);
        int withPlot = Channel.mixString(withUrl, 31, plot);
        Long l = durationSecs;
        // The nullable Long fields durationSecs and aired go through mixNullableLong instead of
        // mixLong, which the primitive fields use.
        int withDurationSecs = Channel.mixNullableLong(l, withPlot, 31);
        int withStill = Channel.mixString(withDurationSecs, 31, still);
        // progress is folded inline: its a.a_2.m part is added to the running value and the sum is
        // multiplied by 31.
        int withProgress = (a.a_2.m(progress) + withStill) * 31;
        Long l2 = aired;
        int withAired = Channel.mixNullableLong(l2, withProgress, 31);
        int withSubtitleUrl = Channel.mixString(withAired, 31, subtitleUrl);
        // height, the last field, is added without a trailing multiply.
        return a.a_2.m(height) + withSubtitleUrl;
    }

    @Override
    public final String toString() {
        StringBuilder sb = Channel.startBuilder("EpisodeData(key=", key, ", season=", season);
        // Labels straddle the helper calls: appendLongWith gets number with its label and then ",
        // title=", so appendFour starts with the value of title.
        Util.appendLongWith(sb, number, ", number=", ", title=");
        Channel.appendFour(sb, title, ", url=", url, ", plot=");
        Channel.appendStringNullable(sb, plot, ", durationSecs=", durationSecs, ", still=");
        sb.append(still);
        sb.append(", progress=");
        // progress prints through its own toString, or as "null" when absent.
        sb.append(progress);
        sb.append(", aired=");
        sb.append(aired);
        sb.append(", subtitleUrl=");
        sb.append(subtitleUrl);
        sb.append(", height=");
        sb.append(height);
        sb.append(")");
        return sb.toString();
    }
}
