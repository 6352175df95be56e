// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// R8 named it so in this build and the library keeps it private (merged there into a lambda group,
// kind 11). The task case 20 hands to its runner.
package app.state;

import app.core.Controller;
import app.ui.Presenter;
import kotlin.coroutines.Continuation;

public final class RunnerTask {
    public final Controller controller;
    public final Runner runner;
    public final Presenter presenter;
    public final int kind;

    public RunnerTask(Controller controller, Runner runner, Presenter presenter, Continuation<?> completion, int kind) {
        this.controller = controller;
        this.runner = runner;
        this.presenter = presenter;
        this.kind = kind;
    }
}
