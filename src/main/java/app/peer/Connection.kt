package app.peer

import app.media4.ChannelHandler

/** A peer connection whose frames [cipher] opens with the session keys. */
class Connection(val cipher: ChannelHandler)
