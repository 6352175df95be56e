// Stand-in for a library-internal class that R8 merged code in app/dispatch/ValueSupplier.java names;
// Ktor keeps the real one package-private (io.ktor.server.engine.DelegateHeaders). Request headers
// that read through to the engine's headers.
package t5;

import io.ktor.http.Headers;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class x_2 implements Headers {
    public final Headers original;

    public x_2(Headers original) {
        this.original = original;
    }

    @Override
    public boolean getCaseInsensitiveName() {
        return original.getCaseInsensitiveName();
    }

    @Override
    public List<String> getAll(String name) {
        return original.getAll(name);
    }

    @Override
    public Set<String> names() {
        return original.names();
    }

    @Override
    public Set<Map.Entry<String, List<String>>> entries() {
        return original.entries();
    }

    @Override
    public boolean isEmpty() {
        return original.isEmpty();
    }
}
