package app.media2

/**
 * The shop prices as fetchPrices hands them back: the two prices in cents (null when the server
 * gave none), their currency, whether they came fresh from the server, and when they were fetched.
 */
data class StartupPrices(
    val license: Long?,
    val family: Long?,
    val currency: String,
    val fresh: Boolean,
    val updatedAt: Long,
)
