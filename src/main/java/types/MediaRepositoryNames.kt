@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package types

// The names MediaRepository imports from this package, for the classes they stand for.

typealias KotlinType = kotlin.reflect.jvm.internal.impl.types.KotlinType
