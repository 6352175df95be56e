package app.media2

/** Sorts the variant with [key] before all others; kind is the caller's variant number (0). */
class KeyComparator(private val key: String, private val kind: Int) : Comparator<MovieVariant> {
    override fun compare(a: MovieVariant, b: MovieVariant): Int = (a.key != key).compareTo(b.key != key)
}

/** Sort key for Ordering.by: false for the variant with [key], so it comes first. */
class KeySelector(private val key: String, private val kind: Int) : Function1<MovieVariant, Boolean> {
    override fun invoke(variant: MovieVariant): Boolean = variant.key != key
}

/** Sort key for Ordering.by: the position of the variant's source in the source list (kind 2). */
class RepositorySelector(private val repository: ChannelRepository, private val kind: Int) : Function1<MovieVariant, Long> {
    override fun invoke(variant: MovieVariant): Long =
        (repository.database.queries.queryById(variant.sourceId).executeAsOneOrNull() as app.db.Source?)?.position ?: Long.MAX_VALUE
}

/** The label a source is offered under: its name. */
object SourceNames {
    fun label(source: String): String = source
}

/** Running times as the detail page shows them. */
object Durations {
    /** 5700 seconds give "95 min". */
    fun format(seconds: Long): String = "${seconds / 60} min"
}
