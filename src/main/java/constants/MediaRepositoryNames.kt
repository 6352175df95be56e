/*
 * Gives kotlin-reflect's internal constant-value classes short names in this package; the
 * suppressions let these aliases name classes that library keeps internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package constants

// The names MediaRepository imports from this package, for the classes they stand for.

typealias ByteValue = kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue
typealias IntValue = kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
typealias LongValue = kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue
typealias ShortValue = kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue
typealias UnsignedValue<T> = kotlin.reflect.jvm.internal.impl.resolve.constants.UnsignedValueConstant<T>
/**
 * Fixed to a star projection, so users of ConstantValue supply no value type.
 */
typealias ConstantValue = kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>
