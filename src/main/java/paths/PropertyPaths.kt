package paths

object PropertyPaths {
    /** Joins a property prefix and a child name with '.'; an empty prefix gives the name alone. */
    @JvmStatic
    fun join(prefix: String, name: String): String = if (prefix.isEmpty()) name else "$prefix.$name"
}
