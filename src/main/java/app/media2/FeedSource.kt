package app.media2

/** Helpers of the source screens. */
class FeedSource {
    companion object {
        private const val CODE_CHARS = "abcdefghijkmnpqrstuvwxyz23456789"

        /** A random code of [length] letters and digits (no look-alikes), for link tokens. */
        @JvmStatic
        fun randomCode(length: Int): String =
            String(CharArray(length) { CODE_CHARS[Crypto.random.nextInt(CODE_CHARS.length)] })

        /** The offer order: by each selector in turn (kotlin.comparisons.compareBy). */
        @JvmStatic
        fun requireNonEmpty(vararg selectors: (Any?) -> Comparable<*>?): Comparator<Any?> = compareBy(*selectors)
    }
}
