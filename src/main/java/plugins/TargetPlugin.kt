package plugins

/** A plugin that a kind-20 ChannelHandler serves. */
interface TargetPlugin
