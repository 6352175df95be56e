package license;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import catalog.Catalog;
import java.util.ArrayList;

/**
 * Reads the licences of the family apps installed beside this one, from each app's device
 * provider (authority: the package name plus ".devices", see FamilyDeviceProvider). An app that
 * is not installed, refuses the caller or has no device set up gives nothing.
 */
public final class SiblingLicenses {
    public static final SiblingLicenses INSTANCE = new SiblingLicenses();

    private SiblingLicenses() {
    }

    public static ArrayList load(Context context) {
        ArrayList licenses = new ArrayList();
        for (Object id : Catalog.ids) {
            String packageName = "com.talnotia.media." + id;
            if (packageName.equals(context.getPackageName())) {
                continue;
            }
            Cursor cursor;
            try {
                cursor = context.getContentResolver().query(Uri.parse("content://" + packageName + ".devices"), null, null, null, null);
            } catch (SecurityException e) {
                continue;
            }
            if (cursor == null) {
                continue;
            }
            try {
                if (cursor.moveToFirst()) {
                    String state = cursor.getString(cursor.getColumnIndexOrThrow("state"));
                    long trialEnds = cursor.getLong(cursor.getColumnIndexOrThrow("trial_ends"));
                    String code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
                    licenses.add(new SiblingLicense(packageName, state, trialEnds, code));
                }
            } finally {
                cursor.close();
            }
        }
        return licenses;
    }
}
