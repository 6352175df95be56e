/*
 * Carries the resume value and step counter for a suspended MediaRepository.leaveProfile call, and
 * re-enters that method with itself when resumed.
 */
package rating;

import app.media3.MediaRepository;

public final class AskSuspendState extends w6.c_2 {
    public Object result;
    public int label;
    public final MediaRepository owner;

    public AskSuspendState(MediaRepository mediaRepository, w6.c_2 continuation) {
        super(continuation);
        this.owner = mediaRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower step bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.leaveProfile(this);
    }
}
