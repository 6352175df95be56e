package platform;

/** One settings message sent to the framework, numbered so its acknowledgement can be matched. */
public final class SettingsConfig {
    public final int generation;

    public SettingsConfig(int generation) {
        this.generation = generation;
    }
}
