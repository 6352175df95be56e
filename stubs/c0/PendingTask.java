// Stand-in for a library-internal class that R8 merged code in c3/CatalogItem.java names; the library
// (kotlinx-coroutines-android, the delayed block HandlerContext posts) keeps the real one private. A
// block posted to a Handler to run after a delay.
package c0;

public final class PendingTask implements Runnable {
    private final Runnable block;

    public PendingTask(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
