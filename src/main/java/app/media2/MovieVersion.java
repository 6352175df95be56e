/*
 * Immutable value naming one movie version by key, an optional language, a label and a source
 * name, with field-by-field equals, hashCode and toString.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class MovieVersion {
    public final String key;
    public final String language;
    public final String label;
    public final String sourceName;

    public MovieVersion(String key, String language, String label, String sourceName) {
        super();
        this.key = key;
        this.language = language;
        this.label = label;
        this.sourceName = sourceName;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof MovieVersion)) {
                return false;
            }
            MovieVersion other = (MovieVersion) object;
            // key and label use plain equals and must be non-null here; language and sourceName
            // are compared null-safely, so two nulls match.
            if (!key.equals(other.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(language, other.language)) {
                return false;
            }
            if (!label.equals(other.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(sourceName, other.sourceName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key, language and label are folded with multiplier 31, then sourceName's hash is added
        // without a final multiply.
        int i = Util.combineHash(Util.combineHash(key.hashCode() * 31, 31, language), 31, label);
        return sourceName.hashCode() + i;
    }

    @Override
    public final String toString() {
        // Builds MovieVersion(key=…, language=…, label=…, sourceName=…) with the fields in
        // declared order.
        return BuilderHelper.finishString(Util.buildString5("MovieVersion(key=", key, ", language=", language, ", label="), label, ", sourceName=", sourceName, ")");
    }
}
