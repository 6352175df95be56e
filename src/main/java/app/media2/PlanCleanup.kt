/*
 * Refreshes stale saved entries, deletes long-finished plans, then reindexes the repository if any
 * entry changed; none of this runs when baseUrl is "easy". The order in cleanUpAndSync runs this
 * cleanup before the pairing sync round.
 */
package app.media2

suspend fun planCleanup(repository: ChannelRepository) {
    if (repository.baseUrl == "easy") return
    val now = repository.clock.now()
    var any = false
    for (entry in repository.builderFactory.getAllEntries()) {
        // Only entries resolved at least 6 hours (21,600,000 ms) ago are rebuilt.
        if (now - entry.resolvedAt < 6 * 60 * 60 * 1000L) continue
        val type = when (entry.kind) {
            "show" -> "series"
            "radio" -> "tv"
            else -> entry.kind
        }
        // Series and movie refs are mapped through the podcast snapshot; a null id skips the
        // entry.
        val id = if (type == "series" || type == "movie") {
            repository.podcastStore.loadSnapshot().resolveId(entry.ref)
        } else {
            entry.ref
        } ?: continue
        // A failing build skips just this entry instead of ending the loop.
        val fresh = runCatching {
            repository.buildDetails(type, id, entry.ref, entry.parts, entry)
        }.getOrNull() ?: continue
        // The refreshed entry keeps the original time it was added
        repository.builderFactory.saveEntry(fresh.copy(addedAt = entry.addedAt))
        any = true
    }
    val nowPlans = repository.builderFactory.clock.now()
    // A plan is deleted once its end (at + durationMs) lies more than 7 days in the past.
    for (plan in repository.builderFactory.getAllPlans().filter { nowPlans - (it.at + it.durationMs) > 7 * 24 * 60 * 60 * 1000L }) {
        repository.builderFactory.getDatabase().deleteRecord("easyplan", plan.id)
    }
    // Reindexing runs only when at least one entry was saved.
    if (any) ChannelRepository.reindex(repository)
}

/** syncNow (PlanCleanup kind 27): the Easy entries and plans are tidied, then the paired devices synced. */
suspend fun cleanUpAndSync(repository: ChannelRepository) {
    planCleanup(repository)
    repository.pairingApi.syncRound()
}
