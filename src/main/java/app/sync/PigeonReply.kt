package app.sync

import io.flutter.plugin.common.BasicMessageChannel

/**
 * The reply of a CoreApi message, which the Kotlin tasks answer on. The tasks name it ChannelHandler
 * (app.media4.ChannelHandler is the class that stands behind it in the engine).
 */
typealias PigeonReply = BasicMessageChannel.Reply<Any?>
