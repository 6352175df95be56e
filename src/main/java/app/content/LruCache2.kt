package app.content

/**
 * Keeps at most [maxSize] entries and drops the least recently used first. With [maxAgeMs] above
 * 0 an entry older than that counts as missing; 0 keeps entries until they are pushed out.
 */
class LruCache2<T>(private val maxSize: Int, private val maxAgeMs: Long) {
    private val entries = object : LinkedHashMap<String, Pair<Long, T>>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Pair<Long, T>>) = size > maxSize
    }

    @Synchronized
    fun get(key: String): T? {
        val (storedAt, value) = entries[key] ?: return null
        if (maxAgeMs > 0 && System.currentTimeMillis() - storedAt > maxAgeMs) {
            entries.remove(key)
            return null
        }
        return value
    }

    @Synchronized
    fun put(value: T, key: String) {
        entries[key] = System.currentTimeMillis() to value
    }
}
