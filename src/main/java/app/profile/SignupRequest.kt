package app.profile

import rating.RatingRequest

/** The rating-profile sign-up body (name, email, reminders, lang, tz, notices). */
typealias SignupRequest = RatingRequest

/** The sign-up body with the notice topics [notices]. */
fun SignupRequest(name: String, email: String, lang: String, tz: String, notices: List<String>, reminders: Boolean): RatingRequest =
    RatingRequest(name, email, lang, tz, ArrayList(notices), reminders)
