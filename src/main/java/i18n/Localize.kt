package i18n

/** A text for people in the app language, with its {name} placeholders filled (app.i18n.localize). */
fun localize(template: String, vararg args: Pair<String, Any?>): String = app.i18n.localize(template, *args)
