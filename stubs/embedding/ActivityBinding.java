// Stand-in for a Flutter-engine class that R8 merged code in app/sync/ServerEntry.java names; the
// engine keeps it internal. The activity the engine's plugins are attached to (an Activity, as the
// plugin bindings built from it take one).
package embedding;

import android.content.Intent;

public class ActivityBinding extends android.app.Activity {
    public Intent intent;

    public Intent getIntent() {
        return intent;
    }
}
