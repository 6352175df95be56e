package app.sellelio;

import java.util.ArrayList;

import app.hls.j;

import ya.r_2;

public final class Subscription {
    public final v4.b_2 context;
    public final Object type;
    public final ArrayList list;
    public final r_2 queue;

    /**
     * client and config must be non-null; getClass throws NullPointerException otherwise.
     */
    public Subscription(c6.a_2 key, v4.b_2 client, Object config) {
        key.getClass();
        client.getClass();
        config.getClass();
        this.context = client;
        this.type = config;
        this.list = new ArrayList<>();
        this.queue = new r_2(4);
    }

    /**
     * Entries are appended in call order, and duplicates are kept.
     */
    public final void add(Callback callback, j handler) {
        CallbackEntry entry = new CallbackEntry(callback, handler);
        this.list.add(entry);
    }
}
