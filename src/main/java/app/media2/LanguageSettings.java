/*
 * Value holding an optional source id, a custom flag and an ArrayList of languages. equals and
 * hashCode cover all three fields.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import runtime.Equality;

/** Working languages, optionally tied to a source. */
public final class LanguageSettings {

    /** Source id, or null. */
    public final Long sourceId;

    public final boolean custom;

    /**
     * Not null-checked in the constructor, but equals, hashCode and toString all call methods on
     * it.
     */
    public final ArrayList languages;

    public LanguageSettings(Long sourceId, boolean custom, ArrayList languages) {
        this.sourceId = sourceId;
        this.custom = custom;
        // Kept as passed, so adding to the list later changes equality and hash.
        this.languages = languages;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LanguageSettings) {
                LanguageSettings other = (LanguageSettings) o;
                // The cheaper sourceId and flag tests run before the list comparison, which walks
                // every element.
                if (Equality.equal(sourceId, other.sourceId) && custom == other.custom && languages.equals(other.languages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long sourceId = this.sourceId;
        // A null sourceId contributes 0 before the multiply by 31, then the flag is mixed in; the
        // list hash is added last.
        int hashCode = BuilderHelper.mixBoolean((sourceId == null ? 0 : sourceId.hashCode()) * 31, 31, this.custom);
        return this.languages.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "LanguageSettings(sourceId=" + this.sourceId + ", custom=" + this.custom + ", languages=" + this.languages + ")";
    }
}
