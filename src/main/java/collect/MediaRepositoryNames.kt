@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package collect

// The names MediaRepository imports from this package, for the classes they stand for.

typealias ImmutableList<E> = com.google.common.collect.ImmutableList<E>
typealias ImmutableMap<K, V> = com.google.common.collect.ImmutableMap<K, V>
typealias RegularImmutableList<E> = com.google.common.collect.RegularImmutableList<E>
