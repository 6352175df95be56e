package app.i18n

import app.data.AppDatabase

/** Runs [body] in one transaction of the app database. */
operator fun AppDatabase.invoke(body: () -> Unit) {
    transaction { body() }
}
