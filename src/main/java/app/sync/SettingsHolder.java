/*
 * Holds a value created lazily by a ValueFactory on first access. getSettings returns that value
 * cast to MessageCodec. Kotlin's default lazy runs the initializer once under synchronization.
 */
package app.sync;

import app.category.ValueFactory;
import io.flutter.plugin.common.MessageCodec;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingsHolder {
    public static final SettingsHolder INSTANCE = new SettingsHolder();
    public static final Lazy settings;

    static {
        ValueFactory factory = new ValueFactory(15);
        settings = LazyKt.lazy(factory);
    }

    /**
     * Throws ClassCastException if the held value is not a MessageCodec.
     */
    public static MessageCodec getSettings() {
        return (MessageCodec) settings.getValue();
    }
}
