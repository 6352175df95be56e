package store

// The names MediaRepository imports from this package, for the classes they stand for.

typealias AppDatabase = app.data.AppDatabase
