@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package tables

// The names MediaRepository imports from this package, for the classes they stand for.

typealias TypeTable = kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
