package app.sellelio;

import app.hls.j;

public interface Callback {
    /**
     * Implementations may cast handler to a type chosen by their own state.
     */
    void install(v4.b_2 client, j handler);
}
