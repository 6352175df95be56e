/*
 * Shares the Base64 codecs and the Json instance used across the peer package, plus a byte
 * comparison. Ticket text goes through the URL-safe base64 with optional padding. The String-based
 * encode and decode use the default alphabet, base64Config.
 */
package app.peer;

import app.feed.MappingFunction;
import kotlin.io.encoding.Base64;
import kotlinx.serialization.json.Json;
import util2.JsonFactory;

public abstract class Codec {

    public static final Base64.Default base64Config = Base64.Default;
    public static final Base64 base64;
    public static final Json json;

    static {
        base64Config.getClass();
        base64 = Base64.Default.getUrlSafe().withPadding(Base64.PaddingOption.PRESENT_OPTIONAL);
        json = JsonFactory.create(new MappingFunction(10));
    }

    public static final String encode(byte[] data) {
        data.getClass();
        return base64Config.encode(data, 0, data.length);
    }

    /**
     * Checks every byte even after a mismatch by OR-ing the XOR of each pair into diff; only a
     * length mismatch returns early. For {1,2} against {1,3}, diff ends as 1 and the result is
     * false.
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
        return base64Config.decode(text, 0, text.length());
    }

    /** The confirm check of the peer server's /peer/v1/confirm route: the two values match (see constantTimeEquals). */
    public static final boolean matches(byte[] a, byte[] b) {
        return constantTimeEquals(a, b);
    }

    /** The standard alphabet (base64Config), under the name the profile PIN code passes. */
    public static final Base64 SPEC = base64Config;

    public static final byte[] decode(Base64 spec, String text) {
        return spec.decode(text, 0, text.length());
    }

    public static final String encode(Base64 spec, byte[] data) {
        return spec.encode(data, 0, data.length);
    }
}
