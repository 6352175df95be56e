// Stand-in for a kotlinx-io-internal class that R8 merged code in app/catalog/ValueProvider.java names;
// the library keeps the real ones internal. The file mover: kind 1 moves through java.nio.file, kind 0
// is the fallback used when java.nio.file is missing.
package ra;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
