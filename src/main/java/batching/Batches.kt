package batching

/** Splits keys into lists small enough for one SQL "IN (?, ...)" each. */
object Batches {
    /** SQLite allows 999 bound values per statement. */
    const val SIZE = 900

    fun <T> of(items: List<T>): List<List<T>> = items.chunked(SIZE)
}
