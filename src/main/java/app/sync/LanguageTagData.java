/*
 * Immutable description of one language tag: tag, label and sample text, counts of channels,
 * movies, series and shows, and an enabled flag, with value-based equals, hashCode and toString.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import helpers.CursorHelper;
import platform.Util;

public final class LanguageTagData {
    public final String tag;
    public final String label;
    public final String sample;
    public final long channels;
    public final long movies;
    public final long series;
    public final long shows;
    public final boolean enabled;

    public LanguageTagData(String tag, String label, String sample, long channels, long movies, long series, long shows, boolean enabled) {
        this.tag = tag;
        this.label = label;
        this.sample = sample;
        this.channels = channels;
        this.movies = movies;
        this.series = series;
        this.shows = shows;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(LanguageTagData.class)) {
            return false;
        }
        if (this != obj) {
            LanguageTagData languageTagData = (LanguageTagData) obj;
            // All eight fields must match. The counts compare as plain longs, and the strings
            // match when both are null.
            if (!Intrinsics.areEqual(this.tag, languageTagData.tag) || !Intrinsics.areEqual(this.label, languageTagData.label) || !Intrinsics.areEqual(this.sample, languageTagData.sample) || !Intrinsics.areEqual(this.channels, languageTagData.channels) || !Intrinsics.areEqual(this.movies, languageTagData.movies) || !Intrinsics.areEqual(this.series, languageTagData.series) || !Intrinsics.areEqual(this.shows, languageTagData.shows) || !Intrinsics.areEqual(this.enabled, languageTagData.enabled)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The first stage folds the three strings into result, seeded by the Class object's
        // identity hash. The second stage folds channels, movies, series and shows in that order
        // and adds enabled's hash last, so reordering either stage changes every hash.
        int result = DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(LanguageTagData.class.hashCode() * 31, 31, this.tag), 31, this.label), 31, this.sample);
        return ErrorFormatter.hash(this.enabled) + DataClassSupport.hashWithLong(this.shows, DataClassSupport.hashWithLong(this.series, DataClassSupport.hashWithLong(this.movies, DataClassSupport.hashWithLong(this.channels, result, 31), 31), 31), 31);
    }

    public final String toString() {
        // Each helper appends a value along with the heading of the next field, so the calls must
        // stay in this sequence. For example, after appendLabeledLong for movies the builder ends
        // with ", series=", and the plain append that follows fills it in.
        StringBuilder sb = Util.beginWithStrings("LanguageTagData(tag=", this.tag, ", label=", this.label, ", sample=");
        DataClassSupport.appendStringLong(sb, this.sample, ", channels=", this.channels);
        Util.appendLabeledLong(sb, this.movies, ", movies=", ", series=");
        sb.append(this.series);
        Util.appendLabeledLong(sb, this.shows, ", shows=", ", enabled=");
        return CursorHelper.endWithBoolean(sb, this.enabled, ")");
    }
}
