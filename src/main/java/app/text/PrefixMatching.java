/*
 * Passes a prefix test, with optional case folding, to Kotlin's string library for Java callers.
 */
package app.text;

import kotlin.text.StringsKt;

/** Text prefixes, as Kotlin's startsWith. */
public final class PrefixMatching {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
