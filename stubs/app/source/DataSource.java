// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// R8 named it so in this build and the library keeps it private. The source case 11 copies from:
// a kotlinx-io source.
package app.source;

import kotlinx.io.RawSource;

public interface DataSource extends RawSource {
}
