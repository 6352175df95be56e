// Stand-in for a library-internal member that R8 merged code in app/playlist/PlaylistProcessor.java names;
// the library (Ktor client, io.ktor.client.plugins.HttpTimeoutKt) keeps it private. The logger of the
// HttpTimeout plugin.
package app.io;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class f1_2 {
    public static final Logger a = LoggerFactory.getLogger("io.ktor.client.plugins.HttpTimeout");
}
