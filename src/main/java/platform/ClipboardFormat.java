/*
 * Clipboard formats with a lookup from a MIME type. Only text/plain matches, returning the first
 * constant; anything else, null included, throws NoSuchFieldException.
 */
package platform;

import helpers.CursorHelper;

public enum ClipboardFormat {
    PLAIN_TEXT;

    public static ClipboardFormat fromMimeType(String mimeType) throws NoSuchFieldException {
        for (ClipboardFormat format : ClipboardFormat.values()) {
            // every format maps to the plain text MIME type
            if ("text/plain".equals(mimeType)) {
                return format;
            }
        }
        throw new NoSuchFieldException(CursorHelper.concat("No such ClipboardContentFormat: ", mimeType));
    }
}
