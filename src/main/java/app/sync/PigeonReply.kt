package app.sync

import io.flutter.plugin.common.BasicMessageChannel

/**
 * The reply of a CoreApi message, which the Kotlin tasks answer on. The tasks name it ChannelHandler
 * (app.media4.ChannelHandler is the class that stands behind it in the engine) and answer with
 * onSettingsChanged, onInitialized or send.
 */
typealias PigeonReply = BasicMessageChannel.Reply<Any?>

fun PigeonReply.onSettingsChanged(value: Any?) = reply(value)

fun PigeonReply.onInitialized(value: Any?) = reply(value)

fun PigeonReply.send(value: Any?) = reply(value)
