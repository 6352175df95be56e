package app.sync2;

import app.backup.BackupService;
import app.collections.ArraysKt;
import app.encoding.EncodingConfig;
import app.feed.MappingFunction;
import app.lang.Equality;
import app.media2.Crypto;
import app.peer.Codec;
import app.text.BytesText;
import app.text.StringsKt;

public final class SyncUtils {
    /**
     * Maps a section to its sync category, or returns null for any other section. Slot keys are
     * checked first, so a section listed in both sets counts as SLOTS.
     */
    public static final SyncCategory classify(String section) {
        SyncUtils utils = SyncEngine.EMPTY_ARGS;
        if (BackupService.slotKeys.contains(section)) {
            return SyncCategory.SLOTS;
        }
        if (Equality.areEqual(section, "adult.show")) {
            return SyncCategory.LANGUAGES;
        }
        if (Equality.areEqual(section, "teletext.own")) {
            return SyncCategory.TELETEXT;
        }
        if (SyncEngine.syncKeys.contains(section)) {
            return SyncCategory.DISPLAY;
        }
        return null;
    }

    /**
     * Runs HMAC-SHA256 over "key|str|str2" with a fixed key, maps the result through
     * MappingFunction(11), then keeps the first 16 characters. A null str2 hashes like an empty
     * one.
     */
    public static String peerId(String key, String str, String str2) {
        byte[] data = BytesText.encodeToByteArray(key + "|" + str + "|" + (str2 == null ? "" : str2));
        EncodingConfig config = Codec.base64Config;
        return StringsKt.take(ArraysKt.joinToString(Crypto.hmacSha256(BytesText.encodeToByteArray("home-peer-v1"), data), new MappingFunction(11)), 16);
    }

    /**
     * An exact, case-sensitive match against four section names.
     */
    public static boolean isEasyCommand(String section) {
        return section.equals("easy") || section.equals("easyplan") || section.equals("easycmd") || section.equals("easynow");
    }
}
