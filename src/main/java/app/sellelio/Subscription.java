/*
 * Collects Callback and handler pairs for one HTTP client and its config object; add wraps each
 * pair in a CallbackEntry and appends it, keeping call order and duplicates.
 */
package app.sellelio;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Subscription {
    public final io.ktor.client.HttpClient context;
    public final Object type;
    public final ArrayList list;
    public final Function0 queue;

    public Subscription(io.ktor.util.AttributeKey key, io.ktor.client.HttpClient client, Object config) {
        // Any null argument throws NullPointerException before a field is assigned.
        key.getClass();
        client.getClass();
        config.getClass();
        this.context = client;
        this.type = config;
        this.list = new ArrayList<>();
        this.queue = () -> Unit.INSTANCE;
    }

    public final void add(Callback callback, SuspendLambda handler) {
        CallbackEntry entry = new CallbackEntry(callback, handler);
        this.list.add(entry);
    }
}
