package support

/** Three values kept together; what each holds depends on the owner. */
class Slots(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)
