package app.media2

/** What the client sends about itself with its requests. */
object ClientInfo {
    /** The language code the app runs in (e.g. "de"), sent as the request's language. */
    val ID: String get() = Localizer.language
}
