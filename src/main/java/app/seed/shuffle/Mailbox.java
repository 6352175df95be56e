package app.seed.shuffle;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A thread-safe queue of pending messages; SwitchFactory kind 8 makes a fresh one.
 */
public final class Mailbox {
    public final ConcurrentLinkedQueue<Object> messages = new ConcurrentLinkedQueue<>();

    public static Mailbox create() {
        return new Mailbox();
    }
}
