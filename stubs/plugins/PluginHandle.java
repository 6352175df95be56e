// Stand-in for a Flutter plugin class that R8 merged code in app/sync/ServerEntry.java names; the
// plugin keeps it internal. A plugin that follows the activity binding it is attached to.
package plugins;

import app.media3.MediaRepository;

public class PluginHandle {
    public MediaRepository binding;
}
