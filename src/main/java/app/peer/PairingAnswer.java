/*
 * Holds one nullable error string; the two-argument constructor, used by AnswerSerializer, keeps
 * error only when bit 1 of the mask is set and otherwise uses null.
 */
package app.peer;

public final class PairingAnswer {

    public static final AnswerCompanion Companion = new AnswerCompanion();

    public final String error;

    public PairingAnswer(String error) {
        this.error = error;
    }

    public PairingAnswer(String error, int mask) {
        if ((mask & 1) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
    }
}
