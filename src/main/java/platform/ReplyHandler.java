/*
 * Completes a pending reply in one of two ways, chosen by kind. Kind 0 logs errors under the
 * RestorationChannel tag and ignores empty replies. On success it copies the byte array held in
 * reply into the target's data, not the result argument. Any other kind treats target as a
 * ChannelHandler, passes the result or error details through an object reached from its secondary,
 * and hands the outcome, or null when empty, to reply.
 */
package platform;

import android.util.Log;

import app.media4.ChannelHandler;

public final class ReplyHandler {

    public final int kind;
    public final Object target;
    public final Object reply;

    public ReplyHandler(int kind, Object a, Object b) {
        this.kind = kind;
        this.target = a;
        this.reply = b;
    }

    private final void reset() {}

    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        switch (kind) {
            case 0:
                Log.e("RestorationChannel", "Error " + errorCode + " while sending restoration data to framework: " + errorMessage);
                break;
            default:
                ((i4.f_2) reply).a(((p4.h_2) ((ChannelHandler) target).secondary).c.c(errorCode, errorMessage, errorDetails));
                break;
        }
    }

    public final void sendEmpty() {
        switch (kind) {
            case 0:
                break;
            default:
                ((i4.f_2) reply).a(null);
                break;
        }
    }

    public final void success(Object result) {
        switch (kind) {
            case 0:
                ((ArtistFetchState) target).data = (byte[]) reply;
                break;
            default:
                ((i4.f_2) reply).a(((p4.h_2) ((ChannelHandler) target).secondary).c.a(result));
                break;
        }
    }
}
