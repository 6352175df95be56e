/*
 * Value object with four caller-supplied values (model, box, deviceName, tv) and three strings
 * that the constructor fixes (licenseKey, homeUrl, module). equals, hashCode and toString cover
 * all seven fields, so two instances can differ only in the caller-supplied ones.
 */
package app.media2;

import helpers.CursorHelper;
import platform.Util;

public final class ServerAccess {
    public final String box;
    public final String deviceName;
    public final String homeUrl;
    public final String licenseKey;
    public final String model;
    public final String module;
    public final boolean tv;

    public ServerAccess(String str, String str2, String str3, boolean z) {
        this.model = str;
        this.box = str2;
        this.licenseKey = "MFkwEwWLRpAHyo6YRLIGRkLZot8IRAaXUsKS788rPdQjEM9Fmxcw94QdE48nUd+rd2Cf8IEDM5qd7An0m1v+wL9rwagKVQHEyNej9jqfVJjoXHEl+HMJTlh9Lj==";
        this.homeUrl = "https://portal.example";
        this.deviceName = str3;
        this.module = "zap";
        this.tv = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ServerAccess) {
                ServerAccess that = (ServerAccess) obj;
                // model, box and deviceName are compared with equals, so a null in this object's
                // field throws NullPointerException.
                return this.model.equals(that.model) && this.box.equals(that.box) && this.licenseKey.equals(that.licenseKey) && this.homeUrl.equals(that.homeUrl) && this.deviceName.equals(that.deviceName) && this.module.equals(that.module) && this.tv == that.tv;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from model, then adds the tv hash. The
        // constant offsets are the same for every instance, so equal objects hash alike.
        return Boolean.hashCode(this.tv) + Util.combineHash(Util.combineHash(Util.combineHash(Util.combineHash(Util.combineHash(((this.model.hashCode() - 1848962952) * 31 + 46671478) * 31, 31, this.box), 31, this.licenseKey), 31, this.homeUrl), 31, this.deviceName), 31, this.module);
    }

    @Override
    public final String toString() {
        // Besides the seven fields, the text carries fixed literals for url, appKey, platform and
        // appVersion, and it prints licenseKey in full.
        StringBuilder sb = new StringBuilder("ServerAccess(url=");
        sb.append("https://api.portal.example");
        sb.append(", appKey=");
        sb.append("YOUR_APP_KEY");
        sb.append(", platform=");
        sb.append("android");
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", appVersion=");
        sb.append("1.1.0");
        sb.append(", box=");
        sb.append(this.box);
        sb.append(", licenseKey=");
        sb.append(this.licenseKey);
        sb.append(", homeUrl=");
        sb.append(this.homeUrl);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", module=");
        sb.append(this.module);
        sb.append(", tv=");
        return CursorHelper.appendBooleanAndString(sb, this.tv, ")");
    }
}
