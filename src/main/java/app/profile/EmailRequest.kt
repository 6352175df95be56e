package app.profile

/** The profile e-mail request body (e-mail, language) under the name RepositoryCoroutine imports. */
typealias EmailRequest = rating.TextPairBody
