// Stand-in for the state of Ktor's RequestCookies that R8 merged code in app/dispatch/ValueSupplier.java
// reads; the library keeps that field private. a: the request whose Cookie headers are parsed.
package z5;

import io.ktor.server.request.ApplicationRequest;

public final class f_2 {
    public ApplicationRequest a;
}
