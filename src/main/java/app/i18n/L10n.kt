package app.i18n

/** Texts for people in the app language (formatTemplate). */
object L10n {
    fun s(text: String, vararg args: Pair<String, Any?>): String = formatTemplate(text, *args)
}
