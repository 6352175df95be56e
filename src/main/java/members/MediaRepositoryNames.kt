@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
package members

// The names MediaRepository imports from this package, for the objects they stand for.

/** The factory of member signatures (MemberSignature's companion). */
val MemberSignatures = kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature.Companion
