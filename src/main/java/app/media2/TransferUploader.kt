/*
 * Uploads an encrypted backup snapshot to the Zap server as a short-lived transfer and returns an
 * 8-digit code and an expiry time. The snapshot is serialized once. Each attempt then draws a new
 * code, derives a key from it, encrypts the blob and posts it under the key's id. A 409 conflict
 * starts a new attempt, up to five in all, while other non-OK statuses end with a specific
 * translated error.
 */
package app.media2

import app.backup.BackupCodec
import app.backup.BackupKind
import app.media2.ApiException as AppException
import app.backup.BackupManifest
import app.backup.TransferOffer
import app.i18n.Strings
import app.media.MediaBridge
import java.net.HttpURLConnection
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class TransferUploader(
    private val repository: ChannelRepository,
    private val recipients: List<Long>,
    private val targets: ArrayList<BackupKind>,
    private val tags: List<String>,
) {
    suspend fun run(): TransferOffer {
        val repo = repository
        val client = repo.zapServer
            ?: throw AppException(
                Strings.tr("Daf\u00fcr braucht es den Zap-Server \u2014 diese Fassung kennt keinen."),
            )
        val service = repo.backupService()
        val manifest =
            service.buildSnapshot(recipients, targets.toSet(), repo.deviceId, repo.tagsFor(tags))
        repo.backupService()
        val blob = BackupCodec.json.encodeToString(BackupManifest.serializer(), manifest)

        // 8 random digits, retried on a collision on the server (409)
        var attempt = 0
        while (attempt < 5) {
            // Only bytes below 250 are used, and 250 is a multiple of 10, so each digit from 0 to
            // 9 is equally likely; for example, byte 247 gives 7 and byte 253 is skipped.
            val id = buildString {
                while (length < 8) {
                    for (b in Crypto.randomBytes(16)) {
                        val v = b.toInt() and 0xff
                        if (v < 250 && length < 8) append(v % 10)
                    }
                }
            }
            // The code is the key material, so the posted body carries only the key id and the
            // ciphertext, never the code itself.
            val key = BackupCodec.deriveKey(150000, id, BackupCodec.salt)
            val token = key.keyId()

            val cipher = BackupCodec.encrypt(
                blob,
                key,
                true,
                MediaBridge(manifest.createdAt, repo.deviceName),
            )
            val body = JsonObject(
                mapOf(
                    "id" to JsonPrimitive(token),
                    "data" to JsonPrimitive(cipher),
                ),
            ).toString()
            val (status, _) = repo.post(client, "/api/v1/transfer", body)
            when (status) {
                HttpURLConnection.HTTP_OK -> {
                    // On success the mapping from code to key id is kept and the transfer is
                    // logged; the expiry is the clock plus 1,800,000 ms.
                    repo.transferKeys[id] = token
                    repo.logTransfer("box", null, recipients, targets, tags)
                    // valid for 30 minutes
                    val expires = repo.clock() + 1800000L
                    return TransferOffer(expires, id)
                }

                HttpURLConnection.HTTP_CONFLICT -> attempt++

                413 -> throw AppException(
                    Strings.tr(
                        "Die Sicherung ist zu gro\u00df f\u00fcr eine \u00dcbertragung \u2014 nimm sie aufs Handy oder den USB-Stick.",
                    ),
                )

                429 -> throw AppException(
                    Strings.tr("Gerade sind zu viele \u00dcbertragungen offen \u2014 in einer Stunde geht es wieder."),
                )

                else -> throw AppException(
                    Strings.tr("Der Zap-Server antwortet nicht wie erwartet ({status}).", "status" to status),
                )
            }
        }
        throw AppException(
            Strings.tr("Der Zap-Server antwortet nicht wie erwartet ({status}).", "status" to 409),
        )
    }
}
