package app.net

/** HomeClient's name for the service's HTTP client (the same postRequest as the Zap client's). */
typealias LicenseHttpClient = app.media4.ChannelHandler
