// Stand-in for a Flutter-engine enum that R8 merged code in app/sync/ServerEntry.java names; the
// engine keeps it internal. The rendering modes, each with its label.
package app.flutter.bridge;

public enum BridgeConfig {
    HARDWARE("hardware"),
    SOFTWARE("software");

    public final String label;

    BridgeConfig(String label) {
        this.label = label;
    }
}
