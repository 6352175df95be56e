package app.i18n

import app.data.AppDatabase

/** Work on the app database in one transaction. */
object DbTransactions {
    fun execute(database: AppDatabase, body: Function1<Any?, Any?>) = database.transaction(body)
}
