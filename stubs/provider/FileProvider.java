// Stand-in for the private static helpers of androidx.core.content.FileProvider (getPathStrategy and
// removeTrailingSlash) that R8 inlined into app/sync/FamilyAppManager.java; the library keeps them
// private. Reads the provider's android.support.FILE_PROVIDER_PATHS roots from its meta-data.
package provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import java.io.File;

import org.xmlpull.v1.XmlPullParser;

public final class FileProvider {

    private FileProvider() {
    }

    /** The roots of the provider with this authority; resourceId 0 reads them from the manifest meta-data. */
    public static ProviderConfig c(Context context, String authority, int resourceId) {
        ProviderConfig config = new ProviderConfig(authority);
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser in = resourceId != 0 ? context.getResources().getXml(resourceId)
                : info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        if (in == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        }
        try {
            int type;
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = in.getName();
                File base = null;
                if ("root-path".equals(tag)) {
                    base = new File("/");
                } else if ("files-path".equals(tag)) {
                    base = context.getFilesDir();
                } else if ("cache-path".equals(tag)) {
                    base = context.getCacheDir();
                } else if ("external-path".equals(tag)) {
                    base = Environment.getExternalStorageDirectory();
                }
                // This stub skips external-files-path, external-cache-path and external-media-path
                // tags, whereas FileProvider maps them to the app's first external files, cache
                // and media directories.
                if (base != null) {
                    String path = in.getAttributeValue(null, "path");
                    // The name is not checked here, whereas FileProvider rejects an empty name
                    // with IllegalArgumentException.
                    config.roots.put(in.getAttributeValue(null, "name"), (path != null ? new File(base, path) : base).getCanonicalFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        } finally {
            in.close();
        }
        return config;
    }

    /** The path without one trailing slash. */
    public static String a(String path) {
        return path.length() > 0 && path.charAt(path.length() - 1) == '/' ? path.substring(0, path.length() - 1) : path;
    }
}
