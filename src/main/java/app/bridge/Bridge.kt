package app.bridge

import io.flutter.plugin.common.BasicMessageChannel

/** The Flutter reply callback of a channel message, as the task classes type it. */
typealias Bridge = BasicMessageChannel.Reply<Any?>
