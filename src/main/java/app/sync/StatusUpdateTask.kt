package app.sync

import app.peer.RemoteCall
import app.peer.RemoteCommand

/**
 * Hands a remote command another device sent ([update], from PeerClient.statusUpdates) to Dart:
 * kind 0, the only one the tree names, sends it on the remoteCommand event (SuspendLambdaBridge kind 0).
 */
class StatusUpdateTask(
    private val repository: Repository,
    private val update: RemoteCall,
    private val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        SuspendLambdaBridge(repository, RemoteCommand(update.cmd, update.play, update.value, update.from, update.nav), kind).run()
}
