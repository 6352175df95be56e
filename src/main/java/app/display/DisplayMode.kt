package app.display

/** A display mode the user can pick; [id] is what Dart sends and what is stored. */
enum class DisplayMode(val id: String) {
    ART("art"),
}
