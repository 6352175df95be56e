// Stand-in for a library class that R8 merged code in app/media3/MediaRepository.kt names; the media3
// version on the class path has no loudness controller (androidx.media3.exoplayer.mediacodec.
// LoudnessCodecController in later releases). Only the type is used.
package codecs;

public final class LoudnessController {
}
