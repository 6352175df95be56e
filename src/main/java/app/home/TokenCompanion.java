/*
 * serializer() returns the same shared JoinAnswerSerializer instance on every call.
 */
package app.home;

import kotlinx.serialization.KSerializer;

public final class TokenCompanion {
    public final KSerializer serializer() {
        return JoinAnswerSerializer.INSTANCE;
    }
}
