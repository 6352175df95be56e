package app.content

/**
 * A source of wallpaper pictures: the Wikimedia Commons categories its images come from, and whether
 * they are searched with their subcategories (deepcat search) rather than listed directly.
 */
enum class DataSource(val categories: List<String>, val deepSearch: Boolean) {
    // Falls back to Commons after NASA EPIC and the ESA/ESO top-100 archives.
    SPACE(listOf("Featured pictures of astronomy"), false),
}
