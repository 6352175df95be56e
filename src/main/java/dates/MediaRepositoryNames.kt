package dates

// The names MediaRepository imports from this package, for the classes they stand for.

typealias Dates = common.ErrorFormatter
