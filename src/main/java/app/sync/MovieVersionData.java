/*
 * Immutable record of four strings in which language and sourceName are required, while key and
 * label may be null. Equality, hashing and the text form cover all four.
 */
package app.sync;

import common.ErrorFormatter;
import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class MovieVersionData {
    public final String key;
    public final String language;
    public final String label;
    public final String sourceName;

    /**
     * Language is checked first, so when both required arguments are null the exception comes from
     * the language check; no field is set unless both checks pass.
     */
    public MovieVersionData(String key, String language, String label, String sourceName) {
        if (language == null) {
            throw new NullPointerException();
        } else if (sourceName != null) {
            this.key = key;
            this.language = language;
            this.label = label;
            this.sourceName = sourceName;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(MovieVersionData.class)) {
            if (this == obj) {
                return true;
            }
            MovieVersionData movieVersionData = (MovieVersionData) obj;
            return ErrorFormatter.areEqual(this.key, movieVersionData.key) && ErrorFormatter.areEqual(this.language, movieVersionData.language) && ErrorFormatter.areEqual(this.label, movieVersionData.label) && ErrorFormatter.areEqual(this.sourceName, movieVersionData.sourceName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Key, language and label are mixed from the class hash times 31; sourceName is hashed
        // alone and added.
        return Channel.mixString(Channel.mixString(Channel.mixString(MovieVersionData.class.hashCode() * 31, 31, this.key), 31, this.language), 31, this.label) + ErrorFormatter.hashCodeOf(this.sourceName);
    }

    @Override
    public final String toString() {
        // builderOf covers key, language and the label heading; Channel.finishWithTwoStrings then
        // supplies label, sourceName and the closing parenthesis and returns the string.
        return Channel.finishWithTwoStrings(StringBuilders.builderOf("MovieVersionData(key=", this.key, ", language=", this.language, ", label="), this.label, ", sourceName=", this.sourceName, ")");
    }
}
