/*
 * Loads one page of rating entries between from and to and maps each entry to a RatingRecord.
 */
package app.sync

import app.media2.RatingLoader

suspend fun rangeFetch(repository: app.sync.Repository, key: String, tag: String, flag: Boolean, from: Long, to: Long): RatingPageData {
    // toInt keeps only the low 32 bits, so a from of 4294967301 (2^32+5) becomes 5.
    val page = repository.api.withDispatcher(RatingLoader(repository.api, key, tag, flag, from.toInt(), to.toInt()))
    return RatingPageData(
        page.total,
        page.entries.map {
            // Only the eleventh component passes through Repository.convertValue.
            RatingRecord(
                it.component1(), it.component2(), it.component3(), it.component4(),
                it.component5(), it.component6(), it.component7(), it.component8(),
                it.component9(), it.component10(), Repository.convertValue(it.component11()), it.component12()
            )
        }
    )
}
