package app.media4

/** The app's HTTP client wrapper, as the request helpers name it. */
typealias NativeBridge = ChannelHandler
