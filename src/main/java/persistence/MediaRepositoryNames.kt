package persistence

// The names MediaRepository imports from this package, for the classes they stand for.

typealias SqlDriver = app.db2.SqlDatabase
