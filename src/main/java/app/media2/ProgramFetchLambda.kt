package app.media2

import rating.RatingTarget

// Reicht die Anfrage an den Speicher des Katalogs weiter.
suspend fun programFetchLambda(repo: CatalogIndex, channel: RatingTarget, sx: Int, withMeta: List<String> , region: String, vip: Boolean): Any {
    // Passes every argument unchanged to cacheStore.submitRating and returns its result.
    return repo.cacheStore.submitRating(channel, sx, withMeta, region, vip)
}
