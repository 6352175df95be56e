package app.text

/** Collects the text chunks of a body whose format is read only once it is complete. */
class TextBuffer(capacity: Int) {
    private val builder = StringBuilder(capacity)

    fun append(chunk: String) {
        builder.append(chunk)
    }

    fun text(): String = builder.toString()
}
