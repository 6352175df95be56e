package app.media2

import app.category.TextMatcher

/** Names and genres of the stations found in the radio directory. */
object StationTags {
    /** Stream details stations put into their names: a bit rate ("128 kbps") or a format ("(AAC)", "MP3"). */
    @JvmField
    val noisePattern: Regex = Regex("""\s*[\[(]?\b(\d{2,4}\s*(k|kbit|kbps)|mp3|aac\+?|ogg|opus|flac)\b[\])]?""", RegexOption.IGNORE_CASE)

    /** The radio genres (ids of the radio sort rules) whose keywords occur in the station's tags or name. */
    fun tagsFor(tags: List<String>, name: String): List<String> =
        TextMatcher.filterByKeywords(TextMatcher.normalize((tags + name).joinToString(" ")), TextMatcher.defaultInstance.radio) as List<String>
}
