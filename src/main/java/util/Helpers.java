package util;

public final class Helpers {

    // One data class hash step: (hash + value) * multiplier.
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
