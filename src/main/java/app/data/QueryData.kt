package app.data

/** A search query as SuspendLambdaBridge kind 9 applies it: its items. */
class QueryData(@JvmField val items: List<Any?>)
