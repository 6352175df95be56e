@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package streams

// The names MediaRepository imports from this package, for the classes they stand for.

typealias BufferedSource = okio.RealBufferedSource
typealias ByteString = okio.ByteString
typealias InputSource = okio.InputStreamSource
typealias Timeout = okio.Timeout
