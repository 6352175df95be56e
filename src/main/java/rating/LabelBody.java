/*
 * Carries a title, a subtitle and an enabled flag. The mask constructor requires all three and
 * names NotifyLineSerializer's descriptor in its error, while the plain constructor accepts any
 * values, including nulls.
 */
package rating;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class LabelBody {
    public static final NotifyLineCompanion Companion = new NotifyLineCompanion();
    public final boolean enabled;
    public final String subtitle;
    public final String title;

    public LabelBody(int seen, String title, String subtitle, boolean enabled) {
        // Mask 7 needs bits 1, 2 and 4; seen 3 gives 3 & 7 = 3, so an absent enabled element
        // throws.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, NotifyLineSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
    }

    public LabelBody(String title, String subtitle, boolean enabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
    }
}
