@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package protobuf

// The names MediaRepository imports from this package, for the classes they stand for.

typealias ExtendableMessage<M> = kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage<M>
typealias MessageLite = kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
