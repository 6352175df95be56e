package app.license

/** How paired devices' credentials are compared (CommonUtils.validateLicense). */
object LicenseRules {
    /** The key under which a credential lists a linked user and app: "user/app". */
    fun pairKey(userId: String, appId: String): String = "$userId/$appId"

    /** Only the very same app id counts as the same app. */
    fun isSameApp(first: String, second: String): Boolean = first == second
}
