package app.xtream

/** The Xtream account a login gives: its status, expiry, connection limit and stream formats. */
class Account(
    @JvmField val status: String?,
    @JvmField val expiryMs: Long?,
    @JvmField val maxConnections: Int?,
    @JvmField val allowedFormats: List<String>,
)
