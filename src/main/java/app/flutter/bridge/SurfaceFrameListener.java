package app.flutter.bridge;

import android.os.Handler;

import app.media4.CachedResult;

import callbacks.Consumer;

import platform.Category;

import player.ArtistFetchState;
import player.RecordTen;
import player.Session;
import player.SessionState;

/**
 * Consumer for session events. When the event is the session its state marks as current, it flags
 * that category's record as ready and posts an ArtistFetchState carrying requestId to the result's
 * handler.
 */
public final class SurfaceFrameListener implements Consumer {
    public final long requestId;

    public SurfaceFrameListener(long requestId) {
        this.requestId = requestId;
    }

    @Override
    public void accept(Object event) {
        Session session = (Session) event;
        SessionState state = session.state;
        // Events for any other session are ignored.
        if (session.equals(state.current)) {
            Category category = state.category;
            if (category != null) {
                RecordTen record = (RecordTen) category.record;
                record.ready = true;
                CachedResult result = record.result;
                Handler handler = result.handler;
                // Without a handler the record is still marked ready, but nothing is posted.
                if (handler != null) {
                    handler.post(new ArtistFetchState(result, requestId));
                }
            }
        }
    }
}
