package parsing;

import java.io.Closeable;

public final class Texts {

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    // Index of the first delimiter in [start, end), or end when there is none.
    public static int delimiterOffset(String text, char delimiter, int start, int end) {
        for (int i = start; i < end; i++) {
            if (text.charAt(i) == delimiter) {
                return i;
            }
        }
        return end;
    }

    public static int delimiterOffset(String text, char delimiter, int start) {
        return delimiterOffset(text, delimiter, start, text.length());
    }

    // Index of the first character in [start, end) that is not ASCII white space, or end.
    public static int firstNonSpace(int start, int end, String text) {
        for (int i = start; i < end; i++) {
            if (!isAsciiSpace(text.charAt(i))) {
                return i;
            }
        }
        return end;
    }

    // End index (exclusive) of [start, end) with trailing ASCII white space left out.
    public static int lastNonSpace(int start, int end, String text) {
        for (int i = end - 1; i >= start; i--) {
            if (!isAsciiSpace(text.charAt(i))) {
                return i + 1;
            }
        }
        return start;
    }

    private static boolean isAsciiSpace(char c) {
        return c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ';
    }

    // Closes without reporting checked failures; a RuntimeException still propagates.
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
