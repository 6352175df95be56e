package app.channels

/** The Flutter system/key-event channel holder, under the package the event code names it in. */
typealias ChannelHolder = platform.ChannelHolder
