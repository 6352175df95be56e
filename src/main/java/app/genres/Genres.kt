package app.genres

import app.media2.CategoryDef
import app.media2.GenreMapper

/** The label of each podcast category id, as GenreMapper defines them ("news" to "Nachrichten & Politik" ...). */
object Genres {
    @Suppress("UNCHECKED_CAST")
    val labels: Map<String, String> = (GenreMapper.categories as List<CategoryDef>).associate { it.id to it.label }
}
