package core

/** Episode titles without the series name they often repeat. */
object EpisodeTitles {

    /**
     * The title with a leading series title and its separator (" - ", ": ", " | ") removed, trimmed;
     * null when nothing is left.
     */
    fun clean(title: String?, seriesTitle: String): String? {
        var text = title?.trim() ?: return null
        if (seriesTitle.isNotBlank() && text.startsWith(seriesTitle, ignoreCase = true)) {
            text = text.substring(seriesTitle.length).trimStart(' ', '-', ':', '|', '\u00b7').trim()
        }
        return text.ifEmpty { null }
    }

    /** The same title, as the continue-watching list builds it. */
    fun compose(title: String?, seriesTitle: String): String? = clean(title, seriesTitle)
}
