package app.home

/** The summary text the home service answers (HomeClient.fetchHomeSummary), as it came. */
class HomeSummary(val content: String)
