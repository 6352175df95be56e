// Stand-in for a library-internal type that R8 merged code in app/sync/DelayedTask.java names (its
// default case runs one); the library keeps the real one private. An action run once on request.
package deferred;

public interface DeferredAction {
    void execute();
}
