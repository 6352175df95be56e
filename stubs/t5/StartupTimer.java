// Stand-in for a library-internal class that R8 merged code in c3/CatalogItem.java names; the library
// (Ktor server, io.ktor.server.engine.StartupInfo) keeps the real one internal. When the application
// started loading, and whether it is the first load.
package t5;

public final class StartupTimer {
    public boolean firstStart = true;
    public long startedAt = System.currentTimeMillis();
}
