package tasks

// The names MediaRepository imports from this package, for the classes they stand for.

typealias Texts = parsing.Texts
