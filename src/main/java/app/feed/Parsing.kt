package app.feed

/** The date and duration forms of feeds and archive.org metadata, read by DateParser. */
object Parsing {
    /** Milliseconds of an ISO date, null when it does not parse. */
    fun isoDateMillis(text: String): Long? = DateParser.parseDate(text)

    /** Milliseconds of a length such as "01:02:03" or "3723.5", null when it does not parse. */
    fun durationMillis(text: String): Long? = DateParser.parseDuration(text)
}
