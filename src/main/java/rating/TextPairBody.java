/*
 * Holds a title and a body, both required when decoded. The mask constructor checks both bits
 * against EmailBodySerializer's descriptor, while the direct constructor checks only title for
 * null.
 */
package rating;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class TextPairBody {
    public static final EmailBodyCompanion Companion = new EmailBodyCompanion();

    // Kotlin callers write TextPairBody.serializer().
    public static kotlinx.serialization.KSerializer<TextPairBody> serializer() {
        return Companion.serializer();
    }
    public final String title;
    public final String body;

    public TextPairBody(int seen, String title, String body) {
        // Mask 3 covers title (1) and body (2); seen 1 means body is absent, so it throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, EmailBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.body = body;
    }

    public TextPairBody(String title, String body) {
        title.getClass();
        this.title = title;
        this.body = body;
    }
}
