/*
 * Runnable that copies a boolean into holder.i and reports it. It compares the boxed flag with
 * holder.i, and only on a difference writes it and calls onChanged once. Running it again with the
 * same flag does nothing.
 */
package app.sync;

import app.core.Callback;

import com.talnotia.media.zap.MainActivity;

// Pushes the flag into the holder and notifies the callback when it changed.
public final class ToggleUpdateTask implements Runnable {
    public final boolean enabled;
    public final g7.v_2 holder;
    public final Callback callback;

    public ToggleUpdateTask(boolean bool, g7.v_2 holder, Callback callback) {
        this.enabled = bool;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = MainActivity.DEFAULT_INDEX;
        Object value = Boolean.valueOf(this.enabled);
        // A null holder.i counts as different, since Boolean.equals(null) is false.
        if (!value.equals(this.holder.i)) {
            this.holder.i = this.enabled;
            Boolean boxed = this.enabled;
            this.callback.onChanged(boxed);
        }
    }
}
