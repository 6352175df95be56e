package configs

// The names MediaRepository imports from this package, for the classes they stand for.

typealias JsonSetup = app.category.DispatchFunction
