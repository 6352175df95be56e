/*
 * Turns a backup's JSON content into a password-based envelope and back. encrypt takes a BackupKey
 * from deriveKey, encrypts with AES-CBC under a random 16-byte IV, MACs the bytes from
 * envelopeMacInput and writes the header through the shared json instance. decrypt parses that
 * header, rejects unknown formats, newer versions and out-of-range iteration counts, reuses a
 * cached key only if its salt and iterations match, checks the MAC and then decrypts.
 * parseEnvelope and readMetadata read only the header and need no key. The other statics are
 * aliases of the label bytes, of deriveKey and of parseEnvelope, kept under the names other
 * callers use.
 */
package app.backup;

import app.media.MediaBridge;
import app.media2.Crypto;
import app.media2.ValueMapper;
import app.i18n.CommonUtilsKt;
import util2.JsonFactory;

import java.util.Arrays;
import kotlin.io.encoding.Base64;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Verschluesselt Sicherungsinhalte mit Passwort zum {@link BackupEnvelope}-Umschlag und
 * entschluesselt sie wieder. Aus dem abgeleiteten Schluessel entstehen per HMAC je ein
 * Schluessel fuer Verschluesselung und MAC; der MAC wird vor dem Entschluesseln geprueft.
 */
public abstract class BackupCodec {
    /**
     * UTF-8 bytes of the label text. salt, DEFAULT_PARAMS, DEFAULT and header all refer to this
     * one array, so writing into any of them changes all four.
     */
    public static final byte[] STREAM_TRANSFER_LABEL =
            StringsKt.encodeToByteArray("stream-transfer");

    /** Salt of the keys derived from transfer codes: fixed, since both devices derive the key from the code alone. */
    public static final byte[] salt = STREAM_TRANSFER_LABEL;

    /** The same salt, under the name the restore task (MultiStepSyncJob case 3) passes to deriveKey. */
    public static final byte[] DEFAULT_PARAMS = salt;

    /**
     * One Json configuration shared by encrypt, decrypt and parseEnvelope, so headers are written
     * and read with the same settings.
     */
    public static final Json json = JsonFactory.create(new ValueMapper(27));

    /**
     * Derives the key bytes with Crypto.pbkdf2 and stores them with the salt and iteration count
     * they came from. decrypt compares exactly those two values to decide whether a cached
     * BackupKey can be reused.
     */
    public static BackupKey deriveKey(int iterations, String password, byte[] salt) {
        return new BackupKey(Crypto.pbkdf2(iterations, password, salt), salt, iterations);
    }

    /**
     * Builds the exact bytes the MAC covers: a UTF-8 prefix holding the iteration count, then
     * salt, IV and ciphertext joined without separators. For 200000 iterations the prefix is
     * "zap-backup:1:200000:". Because the count is inside the MAC, changing it in the header makes
     * verification fail. encrypt and decrypt must call this with the same argument order.
     */
    public static byte[] envelopeMacInput(
            int iterations, byte[] salt, byte[] iv, byte[] ciphertext) {
        String prefix = "zap-backup:1:" + iterations + ":";
        return ArraysKt.plus(
                ArraysKt.plus(
                        ArraysKt.plus(StringsKt.encodeToByteArray(prefix), salt), iv), ciphertext);
    }

    /**
     * Builds the exception but does not throw it; callers throw the result. A null or blank
     * sourceVersion selects the message without a version. Otherwise the value fills the {version}
     * placeholder.
     */
    public static BackupFormatException newerVersionError(String sourceVersion) {
        String message;
        if (sourceVersion != null && !StringsKt.isBlank(sourceVersion)) {
            message = CommonUtilsKt.formatTemplate(
                    "Diese Sicherung stammt aus Zap {version} und ist neuer als diese App. Bitte Zap aktualisieren.",
                    new Pair("version", sourceVersion));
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
        // Parsing works as in parseEnvelope. Any exception from trimming or decoding is captured
        // as a Result failure and becomes null below, so malformed JSON ends in the "not a Zap
        // backup" error rather than a parser exception.
        Object parsed;
        try {
            Json parser = json;
            KSerializer serializer = (KSerializer) BackupMetadata.Companion.serializer();
            parsed = (BackupMetadata) parser.decodeFromString(serializer, StringsKt.trim(envelopeJson).toString());
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        BackupMetadata envelope = (BackupMetadata) (parsed instanceof Result.Failure ? null : parsed);
        if (envelope != null && Intrinsics.areEqual(envelope.name, "zap-backup")) {
            int iterations = envelope.iterations;
            // A version above 1, or any kdf name other than the one expected, counts as written by
            // a newer app and is reported with the header's note as the version. This check runs
            // before the iteration check, so a newer backup is never reported as damaged.
            if (envelope.version > 1 || !Intrinsics.areEqual(envelope.kdf, "pbkdf2-sha256+hmac")) {
                throw newerVersionError(envelope.note);
            }
            // Accepts iteration counts from 1000 to 5000000 inclusive. A value of 999 or 5000001
            // is reported as damage before any key derivation, which caps the PBKDF2 work a header
            // can request.
            if (1000 > iterations || iterations >= 5000001) {
                throw new BackupFormatException(CommonUtilsKt.formatTemplate("Die Sicherung ist besch\u00e4digt."));
            }
            Base64.Default base64 = Base64.Default;
            Object decoded;
            try {
                // Decodes salt, IV, checksum and payload in that order. A Base64 error in any one
                // of them fails the whole list and is reported as damage. This order sets the
                // indexes read below: checksum carries the ciphertext and payload carries the MAC.
                decoded = CollectionsKt.listOf(new byte[][]{base64.decode(envelope.salt, 0, envelope.salt.length()), base64.decode(envelope.iv, 0, envelope.iv.length()),
                        base64.decode(envelope.checksum, 0, envelope.checksum.length()), base64.decode(envelope.payload, 0, envelope.payload.length())});
            } catch (Throwable e) {
                decoded = ResultKt.createFailure(e);
            }
            if ((decoded instanceof Result.Failure ? ((Result.Failure) decoded).exception : null) != null) {
                throw new BackupFormatException(CommonUtilsKt.formatTemplate("Die Sicherung ist besch\u00e4digt."));
            }
            List parts = (List) decoded;
            byte[] salt = (byte[]) parts.get(0);
            byte[] iv = (byte[]) parts.get(1);
            byte[] data = (byte[]) parts.get(2);
            byte[] mac = (byte[]) parts.get(3);
            // A caller may pass the key from an earlier call to skip PBKDF2. The key is dropped
            // unless both its salt bytes and its iteration count equal this envelope's, so a key
            // derived for another backup is not used here.
            BackupKey key = cachedKey;
            if (key != null && (!Arrays.equals((byte[]) key.salt, salt) || key.iterations != iterations)) {
                key = null;
            }
            if (key == null) {
                // When the header flag read from compressed is false, the key is derived from the
                // empty string and the given password is ignored. When it is true, the password is
                // used.
                key = deriveKey(iterations, !envelope.compressed ? "" : password, salt);
            }
            byte[] keyBytes = (byte[]) key.key;
            // The MAC key is HMAC-SHA256 of the derived key over the label "zap-backup mac", the
            // same derivation encrypt uses. The encryption key uses a different label, so one
            // derived key yields two separate subkeys.
            byte[] expectedMac = Crypto.hmacSha256(Crypto.hmacSha256(keyBytes, StringsKt.encodeToByteArray("zap-backup mac")),
                    envelopeMacInput(iterations, salt, iv, data));
            // A MAC of the wrong length skips the comparison and falls through to the
            // wrong-password error, as does any byte difference. Damaged or altered ciphertext is
            // therefore also reported as a wrong password.
            if (expectedMac.length == mac.length) {
                // Vergleich in konstanter Zeit
                int difference = 0;
                for (int index = 0; index < expectedMac.length; index++) {
                    // XOR-differences are OR-accumulated, so the loop runs to the end even after a
                    // mismatch. difference stays 0 only when every byte pair matches.
                    difference |= expectedMac[index] ^ mac[index];
                }
                if (difference == 0) {
                    Object plain;
                    try {
                        // Decrypts with the subkey labelled "zap-backup encrypt" and the stored
                        // IV, then decodes the bytes to a string. Any exception here happens after
                        // the MAC has passed and is reported as damage, not as a wrong password.
                        plain = StringsKt.decodeToString(Crypto.aesCbc(false,
                                Crypto.hmacSha256(keyBytes, StringsKt.encodeToByteArray("zap-backup encrypt")), iv, data));
                    } catch (Throwable e) {
                        plain = ResultKt.createFailure(e);
                    }
                    if ((plain instanceof Result.Failure ? ((Result.Failure) plain).exception : null) != null) {
                        throw new BackupFormatException(
                                CommonUtilsKt.formatTemplate("Die Sicherung ist besch\u00e4digt."));
                    }
                    return (String) plain;
                }
            }
            throw new BackupFormatException(CommonUtilsKt.formatTemplate("Das Passwort stimmt nicht."));
        }
        // Reached when the text does not parse as a header or its name is not "zap-backup".
        throw new BackupFormatException(CommonUtilsKt.formatTemplate("Das ist keine Zap-Sicherung."));
    }

    /** Liest nur die Kopfdaten; null, wenn der Text keine Zap-Sicherung ist. */
    public static BackupMetadata parseEnvelope(String envelopeJson) {
        Object parsed;
        try {
            Json parser = json;
            KSerializer serializer = (KSerializer) BackupMetadata.Companion.serializer();
            parsed = (BackupMetadata) parser.decodeFromString(serializer, StringsKt.trim(envelopeJson).toString());
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        BackupMetadata envelope = (BackupMetadata) (parsed instanceof Result.Failure ? null : parsed);
        // Unlike decrypt, this checks only the name. A header with a newer version or another kdf
        // is still returned.
        return envelope != null && Intrinsics.areEqual(envelope.name, "zap-backup") ? envelope : null;
    }

    /** @return Sicherungs-Text. */
    public static String encrypt(String contentJson, BackupKey key,
                                 boolean passwordProtected, MediaBridge options) {
        // A fresh random IV on each call means that encrypting the same content twice under the
        // same key gives different ciphertext.
        byte[] iv = Crypto.randomBytes(16);
        byte[] keyBytes = (byte[]) key.key;
        // The content is UTF-8 encoded and encrypted with the subkey labelled "zap-backup
        // encrypt", the same one decrypt uses.
        byte[] data = Crypto.aesCbc(true, Crypto.hmacSha256(keyBytes, StringsKt.encodeToByteArray("zap-backup encrypt")), iv,
                StringsKt.encodeToByteArray(contentJson));
        byte[] macKey = Crypto.hmacSha256(keyBytes, StringsKt.encodeToByteArray("zap-backup mac"));
        int iterations = key.iterations;
        byte[] salt = (byte[]) key.salt;
        // Salt and iterations come from the key, not from arguments, so the header always names
        // the parameters the key was derived with.
        byte[] mac = Crypto.hmacSha256(macKey, envelopeMacInput(iterations, salt, iv, data));
        Base64.Default base64 = Base64.Default;
        KSerializer serializer = (KSerializer) BackupMetadata.Companion.serializer();
        // Arguments go in as iterations, salt, IV, ciphertext, MAC, the password flag, the two
        // options values and a fixed 3. decrypt reads the ciphertext back from checksum and the
        // MAC from payload, so this order must stay in step with BackupMetadata's constructor.
        // passwordProtected is the flag that later selects password or empty string.
        BackupMetadata envelope = new BackupMetadata(key.iterations, base64.encode(salt, 0, salt.length), base64.encode(iv, 0, iv.length),
                base64.encode(data, 0, data.length), base64.encode(mac, 0, mac.length), passwordProtected, (Long) options.first,
                (String) options.second, Integer.valueOf(3));
        return json.encodeToString(serializer, envelope);
    }

    /** The transfer-code salt, under the name the transfer calls in RepositoryCoroutine use. */
    public static final byte[] DEFAULT = salt;

    /** deriveKey, under the name the transfer calls in RepositoryCoroutine use. */
    public static BackupKey create(int iterations, String password, byte[] salt) {
        return deriveKey(iterations, password, salt);
    }

    /** The first static of the codec (STREAM_TRANSFER_LABEL), read by the backup file listing. */
    public static final byte[] header = STREAM_TRANSFER_LABEL;

    /** The header of a backup file's text (parseEnvelope); null when it is no Zap backup. */
    public static BackupMetadata readMetadata(String envelopeJson) {
        return parseEnvelope(envelopeJson);
    }
}
