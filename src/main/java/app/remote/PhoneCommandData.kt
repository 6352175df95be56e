package app.remote

/** A remote command from another device (the remoteCommand event), as the repository lambdas name it. */
typealias PhoneCommandData = app.peer.RemoteCommand
