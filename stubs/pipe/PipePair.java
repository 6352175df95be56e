// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// the library keeps the real one private. The two ends of a pipe.
package pipe;

public final class PipePair {
    public final Output output;
    public final Input input;

    public PipePair(Output output, Input input) {
        this.output = output;
        this.input = input;
    }

    public interface Output {
        void failWith(Throwable cause);
    }

    public interface Input {
        void cancelWith(Throwable cause);
    }
}
