package builders

// The names MediaRepository imports from this package, for the classes they stand for.

typealias MapBuilder<K, V> = com.google.common.collect.ImmutableMap.Builder<K, V>
