package app.media2

/** The error with a message for the user, under the name several tasks give it. */
typealias UserMessageException = ApiException
