package app.stream

/** What a probe of a stream URL found: the start of its body as text (empty when not read) and its headers, names lowercased. */
internal data class Channel(val snippet: String, val headers: Map<String, String>)
