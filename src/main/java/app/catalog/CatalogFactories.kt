package app.catalog

// The catalogue entries with the named, defaulted arguments the Kotlin readers build them with.

/** A series of a catalogue with its episodes; the other fields keep their defaults. */
fun CatalogSeries(id: String, name: String, cover: String? = null, plot: String? = null, episodes: List<CatalogEpisode> = emptyList()): CatalogSeries =
    CatalogSeries(id, name, cover, null, plot, null, null, episodes, null, null, null, null, null, null, null, 8192 or 16384)

/** A channel of a playlist; radio marks an audio-only stream. */
fun CatalogChannel(id: String, name: String, url: String, logoUrl: String? = null, groups: List<String> = emptyList(), radio: Boolean = false): CatalogChannel =
    CatalogChannel(id, name, url, null, logoUrl, groups, null, null, null, null, false, radio, emptyList<Any>(), null, 0)

/** A podcast: complete once its episodes are loaded, fromArchive for an archive.org item. */
fun CatalogPodcast(
    url: String, title: String, author: String?, description: String?, cover: String?, link: String?, language: String?,
    episodes: List<CatalogPodcastEpisode> = emptyList(), complete: Boolean = false, fromArchive: Boolean = false,
): CatalogPodcast = CatalogPodcast(url, title, author, description, cover, link, language, emptyList<Any>(), episodes, complete, null, fromArchive)

/** A radio play series of the drama list: its category, episodes loaded later. */
fun CatalogPodcast(
    feedUrl: String, name: String, author: String?, image: String?, description: String?, language: String?,
    isDrama: Boolean, dramaCategory: String?,
): CatalogPodcast = CatalogPodcast(feedUrl, name, author, description, image, null, language, emptyList<Any>(), emptyList<Any>(), false, dramaCategory, isDrama)

/** An episode of a podcast with its chapters. */
@Suppress("UNCHECKED_CAST")
fun CatalogPodcastEpisode(
    id: String?, title: String?, url: String?, mime: String?, description: String?, image: String?, durationSecs: Long?,
    published: Long?, season: Int?, number: Int?, chapters: List<CatalogChapter>,
): CatalogPodcastEpisode =
    CatalogPodcastEpisode(id, title, url, mime, description, image, durationSecs, published, season, number, chapters as List<Any?>)
