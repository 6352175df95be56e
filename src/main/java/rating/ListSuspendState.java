/*
 * Holds the resume value, step counter and a spilled Json reference for a suspended
 * MediaRepository.fetchRatings call, and re-enters that method with itself on resume.
 */
package rating;

import app.media3.MediaRepository;

public final class ListSuspendState extends w6.c_2 {
    public kotlinx.serialization.json.Json spilled;
    public Object result;
    public int label;
    public final MediaRepository owner;

    public ListSuspendState(MediaRepository mediaRepository, w6.c_2 continuation) {
        super(continuation);
        this.owner = mediaRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the lower step bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRatings(null, null, false, 0, 0, this);
    }
}
