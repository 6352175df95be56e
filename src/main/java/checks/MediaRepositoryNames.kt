@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package checks

// The names MediaRepository imports from this package, for the classes they stand for.

typealias UnsignedTypes = kotlin.reflect.jvm.internal.impl.builtins.UnsignedTypes
