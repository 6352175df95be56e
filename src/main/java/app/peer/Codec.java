package app.peer;

import app.feed.MappingFunction;
import kotlin.io.encoding.Base64;
import kotlinx.serialization.json.JsonImpl;
import util2.JsonFactory;

public abstract class Codec {

    public static final Base64.Default base64Config = Base64.Default;
    public static final Base64 base64;
    public static final JsonImpl json;

    static {
        base64Config.getClass();
        // Tickets are read with the URL-safe alphabet with padding. encode and decode below use
        // the standard alphabet.
        base64 = Base64.UrlSafe.withPadding();
        json = JsonFactory.create(new MappingFunction(10));
    }

    public static final String encode(byte[] data) {
        data.getClass();
        return Base64.encode$default(base64Config, data);
    }

    /**
     * There is no early exit on a differing byte, so run time depends only on length. Two empty
     * arrays compare equal.
     */
    public static final boolean constantTimeEquals(byte[] a, byte[] b) {
        if (a.length != b.length) {
            return false;
        }
        int diff = 0;
        for (int i = 0; i < a.length; i++) {
            diff |= a[i] ^ b[i];
        }
        return diff == 0;
    }

    public static final byte[] decode(String text) {
        text.getClass();
        return Base64.decode$default(base64Config, text);
    }
}
