/*
 * Listens to media3 analytics events for a ZapVideoPlayer and turns subtitle load failures into a
 * "textError" event carrying the IOException message. Other load errors are ignored.
 */
package app.sync;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import java.io.IOException;
import kotlin.Pair;
import runtime.Equality;

public final class PlayerErrorListener implements AnalyticsListener {
    public final ZapVideoPlayer player;

    public PlayerErrorListener(ZapVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onLoadError(AnalyticsListener.EventTime event, LoadEventInfo request, MediaLoadData result, IOException error, boolean wasCanceled) {
        ZapVideoPlayer zapVideoPlayer = this.player;
        String subtitleUrl = zapVideoPlayer.subtitleUrl;
        // Only failures of track type 3 or of the subtitle URL are reported.
        if (result.trackType == 3 || (subtitleUrl != null && Equality.matches(request.uri.toString(), subtitleUrl))) {
            // getMessage may return null, and in that case the message value sent is null.
            zapVideoPlayer.sendEvent("textError", new Pair[]{new Pair("message", error.getMessage())});
        }
    }
}
