package app.media2

import app.data.AppDatabase
import app.db.AppQueries
import java.util.concurrent.CancellationException
import kotlinx.serialization.builtins.ListSerializer
import util2.JsonFactory

class SourceOffers(
    private val store: AppDatabase,
    private val api: ZapClient?,
    @JvmField val clock: WallClock,
) {
    val queries get() = store.queries
    private var lastOffersFetch = 0L

    private val json = JsonFactory.create { ignoreUnknownKeys = true }

    fun loadOffers(): List<FreeSourceOffer> {
        // A missing setting gives an empty list. So does stored JSON that cannot be parsed.
        val OfferStore = pins("sources.offers") ?: return emptyList()
        return runCatching { json.decodeFromString(ListSerializer(FreeSourceOffer.serializer()), OfferStore) }.getOrDefault(emptyList())
    }

    suspend fun refreshOffers() {
        val client = api ?: return
        if (!client.hasValidUrl) return   // no usable backend URL: offers not available
        val now = clock()
        val offersAt = pins("sources.offersAt")?.toLongOrNull() ?: 0L
        // Refetches only 24 hours (86_400_000 ms) after the last stored successful sync.
        if (now - offersAt < 24L * 60 * 60_000) return
        // Skip repeat fetches within an hour of the last attempt.
        if (now - lastOffersFetch < 60L * 60_000) return
        // Set before the request, so a failed fetch also waits an hour. The value is held in
        // memory only and starts at 0 for each instance.
        lastOffersFetch = now
        // On a failed fetch nothing is written, so offersAt keeps its old value.
        val offers = try {
            client.listSources()
        } catch (ce: CancellationException) { throw ce
        } catch (_: Exception) { return }
        // The first successful sync records the newest known offer as the seen
        // baseline; if any write fails, the next call tries again.
        try {
            queries.putSetting("sources.offers", json.encodeToString(ListSerializer(FreeSourceOffer.serializer()), offers))
            queries.putSetting("sources.offersAt", now.toString())
            if (pins("sources.seen") == null) {
                // Without any offers the baseline is 0.
                val newest = offers.maxOfOrNull { it.since }
                queries.putSetting("sources.seen", (newest ?: 0L).toString())
            }
        } catch (ce: CancellationException) { throw ce
        } catch (_: Exception) { return }
    }

    fun findOffer(medium: String, region: String): FreeSourceOffer? {
        val country =
            region.uppercase()
        return loadOffers().firstOrNull { it.medium == medium && it.hasKnownOrigin() && country in it.countries }
    }

    fun pins(key: String): String? = queries.queryByKeyE(key).executeAsOneOrNull() as String?

    /** A stored setting (pins), as the new-sources check reads it. */
    fun loadStoredValue(key: String): String? = pins(key)

    /** The settings queries, as the new-sources actions write them. */
    fun getStore(): AppQueries = queries

    companion object {
        @JvmStatic
        fun matchesAnySource(offer: FreeSourceOffer, sources: List<Source>): Boolean {
            // An empty source list never matches.
            if (sources.isEmpty()) return false
            // The three named media match on source kind alone. Any other medium must match by URL
            // or origin.
            return sources.any { s ->
                when (offer.medium) {
                    "sellelio" -> s.kind == SourceKind.SELLELIO
                    "podcasts"  -> s.kind == SourceKind.PODCASTS
                    "dramas"    -> s.kind == SourceKind.DRAMAS
                    else            -> matchesByUrlOrOrigin(offer, s)
                }
            }
        }

        // Matches by the exact URL; sources of a known origin also match by
        // origin and the offer's first country.
        private fun matchesByUrlOrOrigin(offer: FreeSourceOffer, s: Source): Boolean {
            if (s.url == offer.url) return true
            if (!offer.hasKnownOrigin()) return false
            val url = s.url
            val country =
                offer.countries.firstOrNull() ?: return false
            return when {
                // The country code is lower-cased in the path, so "DE" must appear as
                // ".../countries/de.m3u".
                offer.origin == "iptv-org" ->
                    url.contains("iptv-org.github.io/iptv/countries/${country.lowercase()}.m3u")
                // radio-browser: the URL carries the country code.
                offer.origin == "radio-browser" && url.contains("radio-browser.info") ->
                    url.contains("countrycode=${country.uppercase()}")
                else -> false
            }
        }

        /**
         * Reach of an offer in the user's region.
         *
         * An offer without country and language claims is available everywhere.
         * Otherwise it is available when it claims [region] as a country, or
         * when one of its [languages] is among [available].
         */
        @JvmStatic
        fun isAvailableInRegion(
            offer: FreeSourceOffer,
            region: String?,
            available: Collection<String>,
        ): Boolean {
            val countries = offer.countries
            val languages = offer.languages
            if (countries.isEmpty() && languages.isEmpty()) return true
            // A null region skips to the language check. A region of "de" matches the country
            // "DE".
            if (region != null && region.uppercase() in countries) return true
            return languages.any { it in available }
        }

        /** Whether an offer is available for the region and filter set (isAvailableInRegion). */
        @JvmStatic
        fun matches(offer: FreeSourceOffer, region: String?, available: Set<String>): Boolean =
            isAvailableInRegion(offer, region, available)
    }
}
