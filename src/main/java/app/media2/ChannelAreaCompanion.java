package app.media2;

/**
 * ChannelArea's companion; callers only touch it to load the enum.
 */
public final class ChannelAreaCompanion {
}
