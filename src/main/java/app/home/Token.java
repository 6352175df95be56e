/*
 * Holds a single required string decoded by JoinAnswerSerializer. The constructor throws
 * MissingFieldException, described with that serializer's descriptor, when bit 1 of seen is clear.
 */
package app.home;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Token {
    public static final TokenCompanion Companion = new TokenCompanion();
    public final String value;
    public Token(String value, int seen) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, JoinAnswerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }
}
