package app.sync;

import app.category.ValueFactory;
import app.core.CoreApiCodec;

public final class SettingsHolder {
    public static final SettingsHolder INSTANCE = new SettingsHolder();
    /**
     * Single shared holder for the settings value.
     */
    public static final p6.m_2 settings;

    static {
        ValueFactory factory = new ValueFactory(15);
        settings = new p6.m_2(factory);
    }

    /**
     * Throws ClassCastException if the held value is not a CoreApiCodec.
     */
    public static CoreApiCodec getSettings() {
        return (CoreApiCodec) settings.getValue();
    }
}
