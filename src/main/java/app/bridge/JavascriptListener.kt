package app.bridge

import io.flutter.plugin.common.BasicMessageChannel

/** The Flutter reply callback of a channel message, as the handler tasks (FileDownloadCoroutine) type it. */
typealias JavascriptListener = BasicMessageChannel.Reply<Any?>
