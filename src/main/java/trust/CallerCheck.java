package trust;

import android.content.Context;
import android.content.pm.PackageManager;
import catalog.Catalog;

/**
 * Decides which apps may read this device's data: only the family apps, signed with the same key
 * as this app.
 */
public final class CallerCheck {

    private CallerCheck() {
    }

    public static boolean isAllowed(Context context, String callingPackage) {
        boolean family = false;
        for (Object id : Catalog.ids) {
            if (callingPackage.equals("com.talnotia.media." + id)) {
                family = true;
            }
        }
        return family && context.getPackageManager().checkSignatures(context.getPackageName(), callingPackage) == PackageManager.SIGNATURE_MATCH;
    }
}
