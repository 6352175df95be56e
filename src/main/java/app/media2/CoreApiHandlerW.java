package app.media2;

/**
 * Companion of DeviceLicense. Nothing in the app calls a member on it.
 */
public final class CoreApiHandlerW {
}
