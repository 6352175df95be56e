package registry

/** Registry that a kind-21 ChannelHandler serves. */
interface Registry
