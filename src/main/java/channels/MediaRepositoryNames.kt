package channels

// The names MediaRepository imports from this package, for the classes they stand for.

typealias PendingResult = io.flutter.plugin.common.MethodChannel.Result
