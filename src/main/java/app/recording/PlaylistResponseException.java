package app.recording;

// Thrown when a download address answers with a playlist (#EXTM3U) instead of the media itself.
public final class PlaylistResponseException extends Exception {

    public PlaylistResponseException() {
        super("The address answered with a playlist instead of the media.");
    }
}
