package app.repository

import app.home.Price
import app.home.PriceSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The home service's answer to /api/v1/prices (also cached as the "home.prices" setting): the
 * monthly and yearly price, each absent when the shop offers none, and when the prices were set.
 */
@Serializable
class PricesResponse(
    @Serializable(with = PriceAsIs::class) val monthly: Price? = null,
    @Serializable(with = PriceAsIs::class) val yearly: Price? = null,
    val fetchedAt: Long = 0L,
)

/** Price's generated serializer, typed for the fields above. */
@Suppress("UNCHECKED_CAST")
internal object PriceAsIs : KSerializer<Price> by (PriceSerializer.INSTANCE as KSerializer<Price>)
