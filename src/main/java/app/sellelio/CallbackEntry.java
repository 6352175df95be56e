package app.sellelio;

import app.hls.j;

/**
 * Keeps a callback together with the handler later given to its install.
 */
public final class CallbackEntry {
    public final Callback callback;
    public final j payload;

    public CallbackEntry(Callback callback, j payload) {
        this.callback = callback;
        this.payload = payload;
    }
}
