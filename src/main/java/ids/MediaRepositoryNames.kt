@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package ids

// The names MediaRepository imports from this package, for the classes they stand for.

typealias ClassId = kotlin.reflect.jvm.internal.impl.name.ClassId
