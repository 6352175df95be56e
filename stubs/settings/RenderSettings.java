// Stand-in for a Flutter-engine class that R8 merged code in app/sync/ServerEntry.java names; the
// engine keeps it internal. Whether the engine renders in software.
package settings;

public class RenderSettings {
    public boolean softwareRendering;
}
