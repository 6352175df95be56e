@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package storage

// The names MediaRepository imports from this package, for the classes they stand for.

typealias StorageManager = kotlin.reflect.jvm.internal.impl.storage.StorageManager
typealias MemoizedFunction = kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull<Any?, Any?>
