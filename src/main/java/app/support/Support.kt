package app.support

import app.i18n.formatTemplate
import app.seed.shuffle.StoreSession

/** The translate call of app.i18n, for callers that reach it through this object. */
object Support {
    fun tr(template: String, vararg args: Pair<String, Any?>): String = formatTemplate(template, *args)

    /** Runs body in one transaction on the database (RepositoryCoroutine's programme word batches). */
    fun transaction(database: StoreSession, body: Function1<*, *>) = database.transaction(body)
}
