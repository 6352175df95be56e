package enums

/** Enums kept as ints: the constants of an n-constant enum are 1 to n, in declaration order. */
object EnumIndex {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
