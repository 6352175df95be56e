package app.support

import app.i18n.formatTemplate

/** The translate call of app.i18n, for callers that reach it through this object. */
object Support {
    fun tr(template: String, vararg args: Pair<String, Any?>): String = formatTemplate(template, *args)
}
