package app.html

import app.feed.HtmlText

/** The text of an HTML fragment without tags and entities. */
fun String.htmlToPlainText(): String = HtmlText.unescapeHtml(this)
