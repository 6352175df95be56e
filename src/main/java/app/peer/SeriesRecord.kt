package app.peer

import app.media4.ChannelHandler

/** The session a file is sent in: [handler] seals each chunk with the session keys. */
class SeriesRecord(val handler: ChannelHandler)
