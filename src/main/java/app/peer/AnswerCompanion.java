/*
 * Hands out the single shared AnswerSerializer instance for PairingAnswer.
 */
package app.peer;

import kotlinx.serialization.KSerializer;

public final class AnswerCompanion {
    public final KSerializer serializer() {
        return AnswerSerializer.INSTANCE;
    }
}
