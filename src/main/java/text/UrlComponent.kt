package text

import io.ktor.http.encodeURLParameter

/** Percent-encodes the string for use in a URL query value; spaces become "+" when [spaceToPlus]. */
fun String.encodeUrlComponent(spaceToPlus: Boolean = false): String = encodeURLParameter(spaceToPlus)
