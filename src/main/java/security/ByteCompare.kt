package security

import java.security.MessageDigest

object ByteCompare {
    /** Compares in time independent of where the arrays differ, so a MAC check leaks no prefix length. */
    @JvmStatic
    fun matches(first: ByteArray, second: ByteArray): Boolean = MessageDigest.isEqual(first, second)
}
