package app.media2

/** Comparators over several sort keys, each picked by a selector; earlier selectors weigh more. */
object Ordering {
    @Suppress("UNCHECKED_CAST")
    fun <T> by(vararg selectors: Function1<*, *>): Comparator<T> =
        compareBy(*selectors.map { it as (T) -> Comparable<*>? }.toTypedArray())
}
