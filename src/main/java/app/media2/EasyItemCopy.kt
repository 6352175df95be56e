package app.media2

import app.easy.EasyItem

/** The Easy entry with another time it was added (the data-class copy PlanCleanup uses). */
fun EasyItem.copy(addedAt: Long = this.addedAt): EasyItem =
    EasyItem(key, kind, title, ref, parts, image, description, year, entries, streams, programmes, addedAt, resolvedAt)
