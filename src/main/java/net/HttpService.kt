package net

/** The app's HTTP client (ChannelHandler) under the name the request tasks use. */
typealias HttpService = app.media4.ChannelHandler
