// Stand-in for library-internal lambdas that R8 merged code in app/dispatch/ValueSupplier.java names
// (the lambdas of io.ktor.http.CookieKt's client cookie parsing; Ktor keeps them private).
// 18: a match to a (name, value) pair; 19: keeps pairs whose name does not start with "$";
// 20: strips surrounding double quotes from the value.
package app.db;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class x4_2 implements Function1 {
    public final int kind;

    public x4_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 18) {
            MatchResult match = (MatchResult) arg;
            MatchGroup name = match.getGroups().get(2);
            MatchGroup value = match.getGroups().get(4);
            return new Pair(name != null ? name.getValue() : "", value != null ? value.getValue() : "");
        }
        Pair cookie = (Pair) arg;
        String second = (String) cookie.getSecond();
        if (kind == 19) {
            return !StringsKt.startsWith((String) cookie.getFirst(), "$", false);
        }
        if (StringsKt.startsWith(second, "\"", false) && StringsKt.endsWith(second, "\"", false)) {
            return new Pair(cookie.getFirst(), StringsKt.removeSurrounding(second, "\""));
        }
        return cookie;
    }
}
