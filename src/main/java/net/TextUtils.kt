package net

import java.net.URLEncoder

/** Text helpers of the request code. */
object TextUtils {
    /** [text] encoded for a URL query; a space becomes "+" when [plusForSpace], else "%20". */
    fun encode(text: String, plusForSpace: Boolean): String =
        URLEncoder.encode(text, "UTF-8").let { if (plusForSpace) it else it.replace("+", "%20") }
}
