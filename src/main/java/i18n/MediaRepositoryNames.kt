package i18n

// The names MediaRepository imports from this package, for the classes they stand for.

typealias Strings = app.i18n.Strings
