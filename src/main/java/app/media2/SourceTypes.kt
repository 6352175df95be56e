package app.media2

import app.db.Source

/** How a stored source is loaded, by its kind key (the keys of [SourceKind]). */
enum class SourceTypes(val key: String) {
    M3U("link"),
    XTREAM("xtream"),
    SELLELIO("sellelio"),
    HOEROUTE("podcasts"),
    AUDIOTHEKEN("dramas");

    companion object {
        /** The type stored under key; stored keys always come from SourceKind, so an unknown one throws. */
        fun fromKey(key: String): SourceTypes =
            entries.firstOrNull { it.key == key } ?: throw IllegalArgumentException("Unknown source kind: $key")
    }
}

/** The kind key of a stored source. */
val Source.type: String get() = kind
