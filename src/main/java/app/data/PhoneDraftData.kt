package app.data

/** A source typed on a phone (the phoneDraft event), as the repository lambdas name it. */
typealias PhoneDraftData = app.media2.SourceDraft
