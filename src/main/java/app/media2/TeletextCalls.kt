package app.media2

// TeletextSource calls under the names the teletext tasks use (RepositoryCoroutine cases 4 and 10).

/** Refreshes the offered teletext sources (at most once an hour). */
suspend fun TeletextSource.load() = refreshOffers()

/** The teletext source of a channel number: the user's own, the offered or the built-in one; null when none. */
fun TeletextSource.lookup(channel: String): teletext.TeletextSource? = findPageSource(channel)

/** The channel id of a channel number, null when it has none. */
fun TeletextSource.resolveKey(channel: String): String? = lookupChannelId(channel)

/** The user's own teletext sources by channel id. */
fun TeletextSource.ownEntries(): LinkedHashMap<String, ConfigEntry> = loadOwnPages()

/** The channel id an own teletext source is stored under. */
val ConfigEntry.key: String get() = id
