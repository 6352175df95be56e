package app.sync

// The holders DownloadRecordCoroutine reads: Kotlin's captured-variable box and the upgrade signal
// of a server connection (ConnectionHandler takes a CompletableDeferred).
typealias HostScreen = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias CompletionSignal = kotlinx.coroutines.CompletableDeferred<Boolean>
