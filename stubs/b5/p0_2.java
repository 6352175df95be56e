// Stand-in for library-internal hooks that R8 merged code in app/category/DispatchFunction.java names;
// the Ktor client keeps the real ones internal. j: AfterReceiveHook, k: ReceiveError, l: RequestError.
// Installing them is the library's work and is not reproduced here.
package b5;

import app.sellelio.Callback;

public final class p0_2 {
    public static final Callback j = (client, handler) -> { };
    public static final Callback k = (client, handler) -> { };
    public static final Callback l = (client, handler) -> { };
}
