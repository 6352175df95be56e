/*
 * Runs one Repository action chosen by kind. Kind 0 returns the number of photo paths as an
 * Integer. Any other kind starts repository.refresh with an EventSuspendTask and returns
 * NoResult.INSTANCE.
 */
package app.sync;

import app.base.NoResult;
import app.function.Factory;

public final class RepositoryAction implements Factory {
    public final int kind;
    public final Repository repository;

    public RepositoryAction(Repository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.repository.listPhotoPaths().size());
            default:
                this.repository.refresh(new EventSuspendTask(this.repository, null, 3));
                return NoResult.INSTANCE;
        }
    }
}
