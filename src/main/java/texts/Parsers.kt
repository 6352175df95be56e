package texts

import kotlin.jvm.Throws

object Parsers {
    /** Decodes a Dart Brightness name: 1 for light, 2 for dark. */
    @JvmStatic
    @Throws(NoSuchFieldException::class)
    fun brightness(encoded: String): Int = when (encoded) {
        "Brightness.light" -> 1
        "Brightness.dark" -> 2
        else -> throw NoSuchFieldException("No such Brightness: " + encoded)
    }
}
