package consumers

/** A progress callback that drops every report; [kind] tags the caller. */
class IgnoreProgress(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(progress: Any?) {
    }
}
