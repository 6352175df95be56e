package core

/**
 * Orders map entries by count, highest first; equal counts by key. The id selects the ordering;
 * 16 (tag counts of the rating statistics) is the one there is.
 */
class EntryComparator(private val id: Int) : Comparator<Map.Entry<String, Int>> {
    override fun compare(a: Map.Entry<String, Int>, b: Map.Entry<String, Int>): Int {
        val byCount = b.value.compareTo(a.value)
        return if (byCount != 0) byCount else a.key.compareTo(b.key)
    }
}
