// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// the library keeps the real one private. One numbered slot of a ResponseHolder.
package response;

public final class ResponseSlot {
    public final ResponseHolder holder;
    public final int index;

    public ResponseSlot(ResponseHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }
}
