package app.util2

import kotlin.reflect.KClass

/** The two steps of CommonUtils.collectFromClass: from a class to its superclass, and from a class to its declared fields. */
object e_2 {
    @JvmField
    val j: (KClass<*>) -> KClass<*>? = { it.java.superclass?.kotlin }

    @JvmField
    val k: (KClass<*>) -> Sequence<Any?> = { it.java.declaredFields.asSequence() }
}
