package app.media4

/** Owner of a kind-0 [ChannelHandler]; the handler only keeps a reference to it. */
interface ChannelOwner
