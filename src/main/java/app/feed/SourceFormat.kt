package app.feed

/** What the body under a source address turned out to be; [SniffingHandler] decides it from the first text. */
enum class SourceFormat {
    JSON_CATALOG,
    STREAM_CATALOG,
    RADIO_JSON,
    PLS,
    M3U,
    RSS,
    OPML,
    XMLTV,
    HTML,
    STREAM,
    UNKNOWN,
}
