package license;

/**
 * The licence a sibling app reports for this device: the app's package, its licence state
 * ("licensed", "trial", "expired", ...), when its trial ends and its licence code.
 */
public final class SiblingLicense {
    public final String packageName;
    public final String status;
    public final Long expiry;
    public final String tag;

    public SiblingLicense(String packageName, String status, Long expiry, String tag) {
        this.packageName = packageName;
        this.status = status;
        this.expiry = expiry;
        this.tag = tag;
    }
}
