package app.backup;

import app.media.MediaBridge;
import app.media2.Crypto;
import app.media2.ValueMapper;
import app.i18n.CommonUtilsKt;
import util2.JsonFactory;

import java.util.Arrays;
import java.util.List;

/**
 * Verschluesselt Sicherungsinhalte mit Passwort zum {@link BackupEnvelope}-Umschlag und
 * entschluesselt sie wieder. Aus dem abgeleiteten Schluessel entstehen per HMAC je ein
 * Schluessel fuer Verschluesselung und MAC; der MAC wird vor dem Entschluesseln geprueft.
 */
public abstract class BackupCodec {
    public static final byte[] STREAM_TRANSFER_LABEL =
            ca.x_2.y0("stream-transfer");

    public static final ya.x_2 json = JsonFactory.create(new ValueMapper(27));

    public static BackupKey deriveKey(int iterations, String password, byte[] salt) {
        return new BackupKey(Crypto.pbkdf2(iterations, password, salt), salt, iterations);
    }

    public static byte[] envelopeMacInput(
            int iterations, byte[] salt, byte[] iv, byte[] ciphertext) {
        // The MAC covers the prefix, then salt, iv and ciphertext. With 200000 iterations the
        // prefix is "zap-backup:1:200000:", so editing iterations in the envelope breaks
        // verification. Changing this layout invalidates every existing backup.
        String prefix = "zap-backup:1:" + iterations + ":";
        return q6.j.m0(
                q6.j.m0(
                        q6.j.m0(ca.x_2.y0(prefix), salt), iv), ciphertext);
    }

    public static BackupFormatException newerVersionError(String sourceVersion) {
        String message;
        // Without a usable app version, the message leaves the version out.
        if (sourceVersion != null && !ca.p_2.U0(sourceVersion)) {
            message = CommonUtilsKt.formatTemplate(
                    "Diese Sicherung stammt aus Zap {version} und ist neuer als diese App. Bitte Zap aktualisieren.",
                    new p6.i_2("version", sourceVersion));
        } else {
            message = CommonUtilsKt.formatTemplate(
                    "Diese Sicherung stammt aus einer neueren Zap-Version. Bitte Zap aktualisieren.");
        }
        return new BackupFormatException(message);
    }

    /**
     * @return Entschluesselter Text. Wirft bei fremdem Format, neuerer Version, beschaedigten Daten
     * oder falschem Passwort eine {@link BackupFormatException}.
     */
    public static String decrypt(String envelopeJson, String password, BackupKey cachedKey)
            throws BackupFormatException {
        Object parsed;
        try {
            ya.c_2 parser = json;
            ta.a_2 serializer = (ta.a_2) BackupEnvelope.Companion.serializer();
            // Any parse failure is caught and ends in "not a Zap backup".
            parsed = (BackupEnvelope) parser.a(ca.p_2.t1(envelopeJson).toString(), serializer);
        } catch (Throwable e) {
            parsed = new p6.j(e);
        }
        BackupEnvelope envelope = (BackupEnvelope) (parsed instanceof p6.j ? null : parsed);
        if (envelope != null && g7.k_2.b(envelope.format, "zap-backup")) {
            int iterations = envelope.iterations;
            // A higher envelope version or another kdf is reported as a newer app before anything
            // else is checked.
            if (envelope.version > 1 || !g7.k_2.b(envelope.kdf, "pbkdf2-sha256+hmac")) {
                throw newerVersionError(envelope.app);
            }
            // Accepted range is 1000 to 5000000 inclusive. Anything outside counts as damaged, and
            // no key is derived.
            if (1000 > iterations || iterations >= 5000001) {
                throw new BackupFormatException(CommonUtilsKt.formatTemplate("Die Sicherung ist besch\u00e4digt."));
            }
            c7.a_2 base64 = c7.c_2.f;
            Object decoded;
            try {
                // All four fields must decode as base64, or the backup counts as damaged.
                decoded = q6.n_2.a0(new byte[][]{c7.c_2.a(base64, envelope.salt), c7.c_2.a(base64, envelope.iv),
                        c7.c_2.a(base64, envelope.data), c7.c_2.a(base64, envelope.mac)});
            } catch (Throwable e) {
                decoded = new p6.j(e);
            }
            if (p6.k_2.a(decoded) != null) {
                throw new BackupFormatException(CommonUtilsKt.formatTemplate("Die Sicherung ist besch\u00e4digt."));
            }
            List parts = (List) decoded;
            byte[] salt = (byte[]) parts.get(0);
            byte[] iv = (byte[]) parts.get(1);
            byte[] data = (byte[]) parts.get(2);
            byte[] mac = (byte[]) parts.get(3);
            BackupKey key = cachedKey;
            // The cached key is reused only when salt and iterations both match, which avoids
            // rerunning PBKDF2. Otherwise it is discarded.
            if (key != null && (!Arrays.equals((byte[]) key.salt, salt) || key.iterations != iterations)) {
                key = null;
            }
            if (key == null) {
                // If the envelope is not password-protected, the supplied password is ignored.
                key = deriveKey(iterations, !envelope.password ? "" : password, salt);
            }
            byte[] keyBytes = (byte[]) key.key;
            // MAC and encryption keys are separate HMAC subkeys of one derived key. The labels
            // must match encrypt exactly.
            byte[] expectedMac = Crypto.hmacSha256(Crypto.hmacSha256(keyBytes, ca.x_2.y0("zap-backup mac")),
                    envelopeMacInput(iterations, salt, iv, data));
            // A length mismatch or any differing byte reports a wrong password, even when
            // intact-looking data was altered. The XORs are ORed together so the result is 0 only
            // if every byte matches.
            if (expectedMac.length == mac.length) {
                // Vergleich in konstanter Zeit
                int difference = 0;
                for (int index = 0; index < expectedMac.length; index++) {
                    difference |= expectedMac[index] ^ mac[index];
                }
                if (difference == 0) {
                    Object plain;
                    try {
                        // Decryption runs only after the MAC matches, and a failure there counts
                        // as damage.
                        plain = ca.x_2.w0(Crypto.cipher(false,
                                Crypto.hmacSha256(keyBytes, ca.x_2.y0("zap-backup encrypt")), iv, data));
                    } catch (Throwable e) {
                        plain = new p6.j(e);
                    }
                    if (p6.k_2.a(plain) != null) {
                        throw new BackupFormatException(
                                CommonUtilsKt.formatTemplate("Die Sicherung ist besch\u00e4digt."));
                    }
                    return (String) plain;
                }
            }
            throw new BackupFormatException(CommonUtilsKt.formatTemplate("Das Passwort stimmt nicht."));
        }
        throw new BackupFormatException(CommonUtilsKt.formatTemplate("Das ist keine Zap-Sicherung."));
    }

    /** Liest nur die Kopfdaten; null, wenn der Text keine Zap-Sicherung ist. */
    public static BackupEnvelope parseEnvelope(String envelopeJson) {
        Object parsed;
        try {
            ya.c_2 parser = json;
            ta.a_2 serializer = (ta.a_2) BackupEnvelope.Companion.serializer();
            parsed = (BackupEnvelope) parser.a(ca.p_2.t1(envelopeJson).toString(), serializer);
        } catch (Throwable e) {
            parsed = new p6.j(e);
        }
        BackupEnvelope envelope = (BackupEnvelope) (parsed instanceof p6.j ? null : parsed);
        return envelope != null && g7.k_2.b(envelope.format, "zap-backup") ? envelope : null;
    }

    /** @return Sicherungs-Text. */
    public static String encrypt(String contentJson, BackupKey key,
                                 boolean passwordProtected, MediaBridge options) {
        // A fresh 16-byte IV is used for every call.
        byte[] iv = Crypto.randomBytes(16);
        byte[] keyBytes = (byte[]) key.key;
        byte[] data = Crypto.cipher(true, Crypto.hmacSha256(keyBytes, ca.x_2.y0("zap-backup encrypt")), iv,
                ca.x_2.y0(contentJson));
        byte[] macKey = Crypto.hmacSha256(keyBytes, ca.x_2.y0("zap-backup mac"));
        int iterations = key.iterations;
        byte[] salt = (byte[]) key.salt;
        byte[] mac = Crypto.hmacSha256(macKey, envelopeMacInput(iterations, salt, iv, data));
        c7.a_2 base64 = c7.c_2.f;
        ta.a_2 serializer = (ta.a_2) BackupEnvelope.Companion.serializer();
        // content is fixed at 3, the manifest version. options.first and options.second supply
        // createdAt and app.
        BackupEnvelope envelope = new BackupEnvelope(key.iterations, c7.c_2.b(base64, salt), c7.c_2.b(base64, iv),
                c7.c_2.b(base64, data), c7.c_2.b(base64, mac), passwordProtected, (Long) options.first,
                (String) options.second, Integer.valueOf(3));
        return json.b(serializer, envelope);
    }
}
