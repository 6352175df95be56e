/*
 * Keeps the resume value and step counter for a suspended MediaRepository.deleteProfile call, and
 * re-enters that method with itself on resume.
 */
package rating;

import app.media3.MediaRepository;

public final class RateSuspendState extends w6.c_2 {
    public Object result;
    public int label;
    public final MediaRepository owner;

    public RateSuspendState(MediaRepository mediaRepository, w6.c_2 continuation) {
        super(continuation);
        this.owner = mediaRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the lower step bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteProfile(false, this);
    }
}
