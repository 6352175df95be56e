package app.crypto

import app.media2.Crypto

/**
 * The keys of one paired session, all derived from the shared secret of the key exchange: one
 * HMAC-SHA256 of the secret per label, so each key is 32 bytes and no key stands in for another.
 */
class SessionKeys(sharedSecret: ByteArray) {
    /** Signs the client's confirmation. */
    val clientKey: ByteArray = derive(sharedSecret, "client-confirm-key")

    /** Signs the server's confirmation. */
    val serverKey: ByteArray = derive(sharedSecret, "server-confirm-key")

    /** AES-256 key of messages the client seals. */
    val clientEncryptionKey: ByteArray = derive(sharedSecret, "client-encryption-key")

    /** AES-256 key of messages the server seals. */
    val serverEncryptionKey: ByteArray = derive(sharedSecret, "server-encryption-key")

    /** MAC key of messages the client seals. */
    val clientMacKey: ByteArray = derive(sharedSecret, "client-mac-key")

    /** MAC key of messages the server seals. */
    val serverMacKey: ByteArray = derive(sharedSecret, "server-mac-key")

    private fun derive(secret: ByteArray, label: String): ByteArray =
        Crypto.hmacSha256(secret, label.encodeToByteArray())
}
