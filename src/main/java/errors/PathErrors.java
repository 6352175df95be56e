package errors;

import java.io.File;

// Outlined throw of a file path that could not be resolved.
public final class PathErrors {

    public static void fail(File file, String message) {
        throw new IllegalArgumentException(message + file);
    }
}
