// Stand-in for the state of Ktor's CIOHeaders that R8 merged code in app/dispatch/ValueSupplier.java
// reads; the library keeps that field private. c: the parsed header map.
package k5;

import io.ktor.http.cio.HttpHeadersMap;

public final class b_2 {
    public HttpHeadersMap c;
}
