package app.i18n

/** The translate call of CommonUtils.kt, for callers that reach it through this object. */
object Strings {
    fun tr(template: String, vararg args: Pair<String, Any?>): String = formatTemplate(template, *args)

    fun translate(template: String, vararg args: Pair<String, Any?>): String = formatTemplate(template, *args)

    fun format(template: String, vararg args: Pair<String, Any?>): String = formatTemplate(template, *args)
}
