package plugins

// The names MediaRepository imports from this package, for the classes they stand for.

typealias ProcessTextPlugin = io.flutter.plugin.text.ProcessTextPlugin
