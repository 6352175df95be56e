package app.backup;

import app.media2.Crypto;

/**
 * A key derived from a backup password (or a transfer code) with PBKDF2, with the salt and the
 * rounds it was derived with, so that a later decrypt can reuse it when both match.
 */
public final class BackupKey {
    public final byte[] key;
    public final byte[] salt;
    public final int iterations;

    public BackupKey(byte[] key, byte[] salt, int iterations) {
        this.key = key;
        this.salt = salt;
        this.iterations = iterations;
    }

    /**
     * The id a transfer is stored under on the Zap server: the HMAC of the "stream-transfer"
     * label under this key, as lower-case hex. Only the id leaves the device, never the key.
     */
    public String transferId() {
        byte[] mac = Crypto.hmacSha256(key, BackupCodec.STREAM_TRANSFER_LABEL);
        StringBuilder sb = new StringBuilder(mac.length * 2);
        for (byte b : mac) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    /** transferId, under the name the sending side uses. */
    public String keyId() {
        return transferId();
    }

    /** transferId, under the name the transfer calls in RepositoryCoroutine use. */
    public String text() {
        return transferId();
    }
}
