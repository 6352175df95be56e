package a

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Small conversions the sync tasks share. */
object Conversions {
    /** A successful result as the Dart side gets it: a list holding just the value. */
    @JvmStatic
    fun toList(value: Any?): List<Any?> = listOf(value)

    /** The local date and time of [millis] as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun formatDateTime(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(millis))
}
