package app.media2

import app.catalog.CatalogPodcast
import app.i18n.formatTemplate

/**
 * Lädt die Hörspiel-Quellen: Der Server hält die Liste pro Sprache; die App bildet
 * sie auf die lokalen Modelle ab. Schlägt der Abruf für die Sprache fehl, wird die
 * deutsche Liste geladen. Ohne Server-Adresse gibt es kein Ergebnis.
 */
internal class DramaListLoader(
    private val appContext: ChannelRepository,
) {
    suspend operator fun invoke(language: String): List<CatalogPodcast>? {
        // A missing server address yields null rather than an error, so callers can tell "not
        // configured" apart from a failed fetch.
        val base = appContext.baseApiUrl.ifEmpty { return null }
        val code = language.lowercase()
        val raw = try {
            appContext.httpService.fetchMetadata("$base/sources/dramas-$code", null)
        } catch (e: ApiException) {
            // Only one fallback exists: if the German list itself fails, the original ApiException
            // propagates.
            if (code == "de") throw e
            appContext.httpService.fetchMetadata("$base/sources/dramas-de", null)
        }
        val shows = try {
            // Any decoding failure becomes an ApiException that keeps the parse error as its
            // cause.
            CategoryCatalog.categoriesState.decodeFromString(DramaTagsSerializer.INSTANCE, raw) as ChannelListHolder
        } catch (ex: Throwable) {
            throw ApiException(
                formatTemplate("Die Liste der Hörspiele ist unlesbar."), ex,
            )
        }
        // Entries need an "http" prefix (which also covers "https") and a non-blank name; the rest
        // are dropped silently, keeping their order.
        // The items are MetadataDto: feed in id, author in description, description in thumbnail,
        // category in rating, language in link.
        return (shows.items as List<MetadataDto>)
            .filter { it.id.startsWith("http") && it.name.isNotBlank() }
            .map { d ->
                CatalogPodcast(
                    feedUrl = d.id,
                    name = d.name,
                    author = d.description,
                    image = d.imageUrl,
                    description = d.thumbnail,
                    language = d.link,
                    isDrama = false,
                    // Unbekannte Kategorie-Schlüssel fallen auf „mixed".
                    dramaCategory = CategoryCatalog.categories.firstOrNull { it.key == d.rating }?.key
                        ?: "mixed",
                )
            }
    }
}
