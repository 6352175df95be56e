package app.media2

import app.db.AppQueries
import app.cash.sqldelight.ExecutableQuery

// What SellelioRefresher reads of the found shows.

@Suppress("UNCHECKED_CAST")
/** The series with those keys, in the row form of ChannelRepository.toSeries (Tv.sq:seriesByKeys). */
fun AppQueries.seriesByIds(
    ids: List<String>,
    mapper: (String, String, String?, String?, String?, String?, String?, String?, String?, Long?) -> Series,
): ExecutableQuery<Series> = queryByKeys(ids, mapper) as ExecutableQuery<Series>

/** The key a found show is listed under. */
val Series.id: String get() = key

/** A found show as the show search returns it; inLibrary is handed on as its show flag. */
fun Series.copy(inLibrary: Boolean): SeriesInfo =
    SeriesInfo(key, title, cover, group ?: "", year, rating, genre, sourceName ?: "", null, provider, inLibrary, height?.toInt())
