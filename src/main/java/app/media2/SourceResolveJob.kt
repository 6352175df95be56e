/*
 * Loads the content of one configured source by dispatching on its type key to a type-specific
 * loader, tagging every progress event with startedAt. Playlist and Xtream sources report progress
 * through wrapper callbacks around the progress function. The Sellelio branch also stores its
 * repository in holder. The two audio branches call optional service functions and turn a missing
 * function, a null result or a failure into a translated ApiException.
 */
package app.media2

import app.catalog.SourceResult
import app.db.Source
import app.feed.FeedResolver
import iptv.xtream.ApiRequest
import app.media.MediaBridge
import app.sellelio.SellelioClient
import app.fenviza.SellelioRepository
import app.zap.ZapHandler
import app.i18n.Strings
import app.media2.ForwardingFunction as ResultCallback
import app.media2.ApiException as AppException
import app.media2.RefreshStatus as ProgressEvent
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

class SourceResolveJob(
    private val request: Source,
    private val progress: (ProgressEvent) -> Unit,
    private val startedAt: Long,
    private val services: ZapHandler,
    private val holder: Ref.ObjectRef<SellelioRepository?>,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun run(name: String): SourceResult {
        val url = request.url.trim()
        return when (SourceTypes.fromKey(request.type)) {
            SourceTypes.M3U -> {
                // Emits an initial PLAYLIST event before loading starts; further progress comes
                // through ProgressSink.
                progress(ProgressEvent(startedAt, MediaKind.PLAYLIST, 0L, null))
                FeedResolver(services.httpClient).load(
                    name,
                    request.userAgent,
                    request.name,
                    ProgressSink(progress, startedAt),
                )
            }

            SourceTypes.XTREAM -> {
                // Missing credentials are passed as empty strings rather than null.
                val apiRequest = ApiRequest(
                    name,
                    request.username ?: "",
                    request.password ?: "",
                )
                val bridge = MediaBridge()
                bridge.client = services.httpClient
                bridge.userAgent = request.userAgent
                bridge.load(apiRequest, ResultCallback(progress, startedAt, 0))
            }

            SourceTypes.SELLELIO -> {
                val client = SellelioClient(services.httpClient, name)
                val sellelio =
                    SellelioRepository(client, services.sellelioSettings, services.sellelioListener)
                // Assigned before fetchTopMovies, so holder is set even when the fetch throws.
                holder.element = sellelio
                sellelio.fetchTopMovies(ResultCallback(progress, startedAt, 1))
            }

            SourceTypes.HOEROUTE -> {
                // An empty trimmed URL returns an empty SourceResult without calling the podcast
                // search.
                if (url.isEmpty()) return SourceResult()
                progress(ProgressEvent(startedAt, MediaKind.PLAYLIST, 0L, null))
                // A thrown search error is wrapped with a translated message. A null result,
                // whether podcastSearch is absent or returns null, raises the missing-server error
                // instead.
                val podcasts = try {
                    services.podcastSearch?.invoke(url)
                } catch (e: CancellationException) {
                    throw e // structured concurrency
                } catch (e: Exception) {
                    throw AppException(Strings.tr("Das Podcast-Verzeichnis ist gerade nicht erreichbar."), e)
                } ?: throw AppException(
                    Strings.tr("F\u00fcr Podcasts braucht es den Zap-Server \u2014 diese Fassung kennt keinen."),
                )
                SourceResult(audioSeries = podcasts)
            }

            SourceTypes.AUDIOTHEKEN -> {
                // In this branch the URL field holds a region code; an empty one defaults to de.
                val region = url.ifEmpty { "de" }
                progress(ProgressEvent(startedAt, MediaKind.PLAYLIST, 0L, null))
                val series = try {
                    services.radioPlays?.invoke(region)
                } catch (e: CancellationException) {
                    throw e // structured concurrency
                } catch (e: AppException) {
                    throw e
                } catch (e: Exception) {
                    throw AppException(Strings.tr("Die H\u00f6rspiele sind gerade nicht erreichbar."), e)
                } ?: throw AppException(
                    Strings.tr("F\u00fcr H\u00f6rspiele braucht es den Zap-Server \u2014 diese Fassung kennt keinen."),
                )
                SourceResult(audioSeries = series)
            }
        }
    }
}
