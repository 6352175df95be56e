/*
 * Immutable value that pairs a nullable source id with a language list and a custom flag.
 * Equality, hashing and text output are built from all three.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LanguageSettings {
    public final boolean custom;
    public final List languages;
    public final Long sourceId;

    /**
     * Parameters come as sourceId, languages, custom, while equals, hashCode and toString use the
     * order sourceId, custom, languages.
     */
    public LanguageSettings(Long sourceId, List languages, boolean custom) {
        this.sourceId = sourceId;
        this.custom = custom;
        this.languages = languages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(LanguageSettings.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        LanguageSettings languageSettings = (LanguageSettings) obj;
        return ErrorFormatter.areEqual(this.sourceId, languageSettings.sourceId) && ErrorFormatter.areEqual(this.custom, languageSettings.custom) && ErrorFormatter.areEqual(this.languages, languageSettings.languages);
    }

    @Override
    public final int hashCode() {
        // The id enters through mixNullableLong because sourceId is a boxed Long that may be null.
        // The custom flag is mixed next, and the languages hash is added last.
        return ErrorFormatter.hashCodeOf(this.languages) + Channel.mixBoolean(Channel.mixNullableLong(this.sourceId, LanguageSettings.class.hashCode() * 31, 31), 31, this.custom);
    }

    @Override
    public final String toString() {
        return "LanguageSettingsData(sourceId=" + this.sourceId + ", custom=" + this.custom + ", languages=" + this.languages + ")";
    }
}
