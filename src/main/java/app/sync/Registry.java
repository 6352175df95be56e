/*
 * Exposes the SettingsHolder singleton as a constant to every implementing type.
 */
package app.sync;

public interface Registry {
    SettingsHolder service = SettingsHolder.INSTANCE;
}
