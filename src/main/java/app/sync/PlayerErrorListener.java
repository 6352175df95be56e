package app.sync;

import base.Pair2;
import java.io.IOException;
import loading.LoadRequest;
import loading.LoadResult;
import playback.LoadErrorListener;
import playback.PlaybackEvent;
import strings.Equality;

/**
 * Reports selected load failures to the player as a "textError" event carrying the exception
 * message. Every other load failure is ignored here.
 */
public final class PlayerErrorListener implements LoadErrorListener {
    public final ZapVideoPlayer player;

    public PlayerErrorListener(ZapVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onLoadError(PlaybackEvent event, LoadRequest request, LoadResult result, IOException error) {
        ZapVideoPlayer zapVideoPlayer = this.player;
        String subtitleUrl = zapVideoPlayer.subtitleUrl;
        // Only failures of track type 3 or of the subtitle URL are reported.
        if (result.trackType == 3 || (subtitleUrl != null && Equality.matches(request.uri.toString(), subtitleUrl))) {
            // getMessage may return null, so the event's message can be null.
            zapVideoPlayer.sendEvent("textError", new Pair2[]{new Pair2("message", error.getMessage())});
        }
    }
}
