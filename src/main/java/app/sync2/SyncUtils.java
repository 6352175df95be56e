/*
 * Static helpers for sync: mapping a section name to its SyncScope, deriving a short peer
 * identifier with HMAC-SHA256, and recognising the easy command sections.
 */
package app.sync2;

import app.backup.BackupService;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.io.encoding.Base64;
import app.feed.MappingFunction;
import kotlin.jvm.internal.Intrinsics;
import app.media2.Crypto;
import app.peer.Codec;
import runtime.Equality;

public final class SyncUtils {
    /**
     * Checks run in order, so a section in both slotKeys and syncKeys is classed SLOTS; unknown
     * sections yield null.
     */
    public static final SyncScope classify(String section) {
        SyncUtils utils = SyncEngine.Companion;
        if (BackupService.slotKeys.contains(section)) {
            return SyncScope.SLOTS;
        }
        if (Equality.areEqual(section, "adult.show")) {
            return SyncScope.LANGUAGES;
        }
        if (Equality.areEqual(section, "teletext.own")) {
            return SyncScope.TELETEXT;
        }
        if (SyncEngine.syncKeys.contains(section)) {
            return SyncScope.DISPLAY;
        }
        return null;
    }

    public static String peerId(String key, String str, String str2) {
        // A null third part becomes empty, so (a, b, null) and (a, b, "") give the same id.
        byte[] data = StringsKt.encodeToByteArray(key + "|" + str + "|" + (str2 == null ? "" : str2));
        Base64.Default config = Codec.base64Config;
        // Keeps the first 16 characters of the MAC bytes joined as MappingFunction formats them.
        return StringsKt.take(ArraysKt.joinToString(Crypto.hmacSha256(StringsKt.encodeToByteArray("home-peer-v1"), data), "", "", "", -1, "...", new MappingFunction(11)), 16);
    }

    public static boolean isEasyCommand(String section) {
        return section.equals("easy") || section.equals("easyplan") || section.equals("easycmd") || section.equals("easynow");
    }
}
