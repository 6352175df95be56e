// Stand-in for a library-internal class that R8 merged code in app/media3/MediaRepository.kt names;
// the library keeps the real one internal (OkHttp's Platform holder). The platform in use.
package platform;

public final class PlatformHolder {
    public static Object current;
}
