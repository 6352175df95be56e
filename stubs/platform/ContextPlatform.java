// Stand-in for a library-internal class that R8 merged code in app/media3/MediaRepository.kt names;
// the library keeps the real one internal (OkHttp's Android ContextAwarePlatform). A platform that
// knows the application context.
package platform;

import android.content.Context;

public interface ContextPlatform {
    Context applicationContext();
}
