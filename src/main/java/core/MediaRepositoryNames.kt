package core

// The names MediaRepository imports from this package, for the classes they stand for.

typealias ApiClient = app.media2.ZapClient
typealias ApiException = app.media2.ApiException
typealias ChannelType = app.media2.ChannelArea
typealias ClientInfo = app.media2.Localizer
typealias MediaKind = app.media2.MediaType
typealias StatementBinder = app.media2.TagAction
