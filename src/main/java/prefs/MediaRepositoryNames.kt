package prefs

// The names MediaRepository imports from this package, for the classes they stand for.

typealias ProfileSettings = app.profile.ProfileManager
