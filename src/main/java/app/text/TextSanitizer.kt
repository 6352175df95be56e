package app.text

/** Text another device sent, made fit to show: control characters dropped, outer blanks trimmed. */
object TextSanitizer {
    fun clean(text: String): String = text.filterNot { it.isISOControl() }.trim()
}
