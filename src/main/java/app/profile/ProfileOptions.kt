package app.profile

/** The notice topics a rating profile can be signed up for. */
object ProfileOptions {
    /** No notice topic is sent by this app yet, so none is offered at sign-up. */
    @JvmField val SUPPORTED: Set<String> = emptySet()
}
