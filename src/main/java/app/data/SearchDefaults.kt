package app.data

/** Where the search state is kept (SuspendLambdaBridge kinds 6 and 9). */
object SearchDefaults {
    const val key: String = "search.defaults"
}
