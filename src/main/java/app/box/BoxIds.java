package app.box;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import catalog.Catalog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * The box id the apps of the family share: each app offers its own through its
 * FamilyDeviceProvider (authority "com.talnotia.media.ID.devices"). AppBootstrap locks on
 * INSTANCE while it picks and stores the id.
 */
public final class BoxIds {
    public static final BoxIds INSTANCE = new BoxIds();

    private BoxIds() {
    }

    /** The boxes the other installed apps of the family hold; an app that is missing or refuses is skipped. */
    public static List<BoxEntry> boxes(Context context) {
        ArrayList<BoxEntry> boxes = new ArrayList<>();
        for (Object id : Catalog.ids) {
            String packageName = "com.talnotia.media." + id;
            if (packageName.equals(context.getPackageName())) {
                continue;
            }
            Uri uri = Uri.parse("content://" + packageName + ".devices");
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"box", "since"}, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    String box = cursor.getString(0);
                    if (box != null && box.length() > 0) {
                        boxes.add(new BoxEntry(box, cursor.getLong(1)));
                    }
                }
            } catch (RuntimeException e) {
                // Not installed, or this app is not let in.
            }
        }
        return boxes;
    }

    /** A box id made from bytes: their SHA-256 in lower-case hex. */
    public static String hash(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
