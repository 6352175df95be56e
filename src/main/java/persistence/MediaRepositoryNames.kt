package persistence

// The names MediaRepository imports from this package, for the classes they stand for.

typealias SqlDriver = app.cash.sqldelight.db.SqlDriver
