package app.catalog

import app.media.MediaBridge
import app.media2.MediaKind
import iptv.xtream.ApiRequest
import kotlinx.serialization.json.JsonObject

/** Turns the items of an Xtream-Codes list into catalogue entries, with the source's stream headers. */
class CatalogWriter(private val headers: StreamHeaders) {
    /**
     * Adds the movie of [stream] to [movies]; an item that is no movie is skipped. The count is
     * reported at every 1000th movie.
     */
    fun addMovie(stream: JsonObject, categories: Map<String, Any?>, movies: ArrayList<Any?>, account: ApiRequest, progress: (MediaKind, Long) -> Unit) {
        val movie = MediaBridge.movieOf(stream, categories, account, headers) ?: return
        movies.add(movie)
        if (movies.size % 1000 == 0) progress(MediaKind.MOVIES, movies.size.toLong())
    }
}
