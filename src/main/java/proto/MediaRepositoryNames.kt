/*
 * Short names for seven message classes of the Kotlin metadata protobuf schema that kotlin-reflect
 * keeps in its internal packages. The file-level suppression of INVISIBLE_REFERENCE and
 * INVISIBLE_MEMBER is what lets this file name those internal classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package proto

// The names MediaRepository imports from this package, for the classes they stand for.

typealias ConstructorProto = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor
typealias EnumEntryProto = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry
typealias FunctionProto = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function
typealias PropertyProto = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
typealias TypeParameterProto = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter
typealias TypeProto = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
typealias ValueParameterProto = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter
