/*
 * Verifies signed ticket strings and parses them into CachedTicket. It also serves as the
 * CachedTicket companion, whose serializer() supplies PeerPassSerializer for the payload JSON.
 */
package app.peer;

import common.ErrorFormatter;
import java.util.List;
import kotlin.Result;
import kotlin.io.encoding.Base64;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class TicketDecoder {

    // A ticket is "payload.signature"; it is accepted for seven days after issuedMs.
    public static CachedTicket decode(String ticket, byte[] secret, long now) {
        ticket.getClass();
        secret.getClass();
        Object result;
        try {
            // Anything other than exactly two parts, such as "abc" or "a.b.c", returns null before
            // any decoding.
            List parts = StringsKt.split(ticket, new char[]{'.'}, false, 0);
            if (parts.size() != 2) {
                return null;
            }
            Base64 base64 = Codec.base64;
            // Both parts are decoded with the URL-safe alphabet and optional padding; malformed
            // base64 throws and ends up in the catch, which returns null.
            byte[] payload = base64.decode((CharSequence) parts.get(0), 0, ((CharSequence) parts.get(0)).length());
            byte[] signature = base64.decode((CharSequence) parts.get(1), 0, ((CharSequence) parts.get(1)).length());
            if (!ErrorFormatter.verify(secret, payload, signature)) {
                return null;
            }
            Json json = Codec.json;
            String text = StringsKt.decodeToString(payload);
            json.getClass();
            CachedTicket cached = (CachedTicket) json.decodeFromString((KSerializer) CachedTicket.Companion.serializer(), text);
            // These checks run after parsing. Seven days is 604,800,000 ms, so a ticket with
            // issuedMs 1,000 passes only while now is below 604,801,000.
            boolean ok = Intrinsics.areEqual(cached.kind, "pass")
                    && cached.signature.length() > 0
                    && cached.box.length() > 0
                    && cached.token.length() > 0
                    && now < cached.issuedMs + 7L * 86_400_000L;
            result = ok ? cached : null;
        } catch (Throwable error) {
            result = new Result.Failure(error);
        }
        // Any exception, whether from base64 or JSON parsing, yields null, the same result as a
        // failed signature or check.
        return (CachedTicket) (!(result instanceof Result.Failure) ? result : null);
    }

    public final KSerializer serializer() {
        return PeerPassSerializer.INSTANCE;
    }
}
