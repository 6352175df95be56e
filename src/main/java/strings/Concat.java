package strings;

public final class Concat {

    // The three parts as one text, e.g. join("m", ":", "x") gives "m:x".
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
