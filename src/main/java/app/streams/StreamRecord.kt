package app.streams

/** The value SuspendLambdaBridge kind 5 hands on; no code in the tree builds one, so its type is left open. */
typealias StreamRecord = Any
