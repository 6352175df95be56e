package app.media2

import app.db.Source

/** Reads one source by its id given as text. */
class SourceLookup(private val repository: ChannelRepository) {
    /** The source row, or null when the id is not a number or no source has it. */
    fun loadSource(key: String): Source? {
        val id = key.toLongOrNull() ?: return null
        return repository.database.queries.queryById(id).executeAsOneOrNull() as Source?
    }

    /** The error of the source's last refresh, or null when it had none. */
    fun loadStatus(key: String): String? = loadSource(key)?.lastError
}
