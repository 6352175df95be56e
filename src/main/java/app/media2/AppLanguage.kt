package app.media2

/** The app's language, as the sync tasks read it. */
object AppLanguage {
    /** The language code the app runs in (e.g. "de"). */
    val code: String get() = Localizer.language
}
