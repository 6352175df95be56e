/*
 * Holds the resume value, step counter and a spilled Json reference for a suspended
 * MediaRepository.fetchProfile call, and re-enters that method with itself on resume.
 */
package rating;

import app.media3.MediaRepository;

public final class RemindSuspendState extends w6.c_2 {
    public kotlinx.serialization.json.Json spilled;
    public Object result;
    public int label;
    public final MediaRepository owner;

    public RemindSuspendState(MediaRepository mediaRepository, w6.c_2 continuation) {
        super(continuation);
        this.owner = mediaRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Adds only the sign bit and keeps the lower step bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProfile(this);
    }
}
