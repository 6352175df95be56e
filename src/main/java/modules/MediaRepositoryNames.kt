@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package modules

// The names MediaRepository imports from this package, for the classes they stand for.

typealias NotFoundClasses = kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
