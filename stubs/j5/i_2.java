// Stand-in for a library-internal value that R8 merged code in app/dispatch/ValueSupplier.java names;
// Ktor keeps it private in io.ktor.http.CookieKt. a: the pattern of one name[=value] pair of a client
// Cookie header (as in the library).
package j5;

import kotlin.text.Regex;

public final class i_2 {
    public static final Regex a = new Regex("(^|;)\\s*([^;=\\{\\}\\s]+)\\s*(=\\s*(\"[^\"]*\"|[^;]*))?");
}
