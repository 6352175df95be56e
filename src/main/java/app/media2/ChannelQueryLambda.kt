package app.media2

/** The channel and guide query task under the name the page loaders (PageFetchContinuation) use. */
typealias ChannelQueryLambda = ProgrammeQuery
