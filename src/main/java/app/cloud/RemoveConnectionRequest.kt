package app.cloud

/** The connect-remove request body under the name RepositoryCoroutine imports. */
typealias RemoveConnectionRequest = app.home.ConnectRemoveRequest
