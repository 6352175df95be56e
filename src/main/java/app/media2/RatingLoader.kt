/*
 * Fetches one page of a show's ratings by handing the constructor's show id, language, flag,
 * offset and limit unchanged to the cache store's fetchRatings, so each loader instance stands for
 * exactly one page request.
 */
package app.media2

import app.i18n.formatTemplate
import java.util.concurrent.CancellationException
import rating.RatingPage

/**
 * Lädt eine Seite Bewertungen einer Sendung. Fehler außer einem Abbruch
 * werden als [ApiException] geworfen.
 */
internal class RatingLoader(
    private val appContext: ChannelRepository,
    private val showId: String,
    private val language: String,
    private val bullshit: Boolean,
    private val offset: Int,
    private val limit: Int,
) {
    suspend operator fun invoke(): RatingPage = try {
        appContext.cacheStore.fetchRatings(showId, language, bullshit, offset, limit)
    } catch (e: CancellationException) {
        // Rethrown unchanged so coroutine cancellation keeps propagating instead of becoming an
        // ApiException.
        throw e
    } catch (e: Exception) {
        throw ApiException(
            formatTemplate("Die Bewertungen sind gerade nicht abrufbar."), e,
        )
    }
}
