/*
 * Holds one source entry of a backup: id, name, kind and url, plus optional username, password,
 * EPG address, user agent and an enabled flag. The plain constructor stores its arguments
 * unchanged. The seen-mask constructor used by BackupSourceSerializer requires the first four
 * fields, sets missing optional strings to null and sets a missing enabled flag to true.
 */
package app.backup;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class BackupSource {
    public static final BackupSourceCompanion Companion = new BackupSourceCompanion();
    public final long id;
    public final String name;
    public final String kind;
    public final String url;
    public final String username;
    public final String password;
    public final String epgUrl;
    public final String userAgent;
    public final boolean enabled;

    public BackupSource(long id, String name, String kind, String url, String username, String password, String epgUrl, String userAgent, boolean enabled) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.url = url;
        this.username = username;
        this.password = password;
        this.epgUrl = epgUrl;
        this.userAgent = userAgent;
        this.enabled = enabled;
    }

    /** Vom Serializer genutzt: Bit n in {@code seen} heisst, Feld n war vorhanden. */
    public BackupSource(int seen, long id, String name, String kind, String url, String username, String password, String epgUrl, String userAgent, boolean enabled) {
        // 15 covers bits 1, 2, 4 and 8 (id to url). For example, seen = 0x17 lacks url and fails,
        // while 0x1F passes and keeps username as its only optional field.
        if ((15 != (seen & 15))) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, BackupSourceSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.name = name;
            this.kind = kind;
            this.url = url;
            if ((seen & 16) == 0) {
                this.username = null;
            } else {
                this.username = username;
            }

            if ((seen & 32) == 0) {
                this.password = null;
            } else {
                this.password = password;
            }

            if ((seen & 64) == 0) {
                this.epgUrl = null;
            } else {
                this.epgUrl = epgUrl;
            }

            if ((seen & 128) == 0) {
                this.userAgent = null;
            } else {
                this.userAgent = userAgent;
            }

            // An absent flag means true. This matches the serializer, which leaves the flag out
            // only when it is true.
            if ((seen & 256) == 0) {
                this.enabled = true;
            } else {
                this.enabled = enabled;
            }

        }
    }
}
