/*
 * Stores two required values, rejecting null with NullPointerException, and returns the second
 * from the a0_2 method e().
 */
package app.sellelio;

import app.io.j1_2;

import ga.a0_2;

public final class PageScreen implements a0_2 {
    public final j1_2 stream;
    public final u6.h_2 context;

    public PageScreen(j1_2 scopedKey, u6.h_2 context) {
        scopedKey.getClass();
        context.getClass();
        this.stream = scopedKey;
        this.context = context;
    }

    @Override
    public final u6.h_2 e() {
        return this.context;
    }
}
