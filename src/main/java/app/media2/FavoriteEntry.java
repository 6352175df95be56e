/*
 * Acts as a one-argument function with two modes picked by the constructor. With a String operand
 * it returns an updated Rules value that adds or removes that string from the rule list. With a
 * ZapHandler operand it turns a message into a paragraph marked err or ok.
 */
package app.media2;

import java.util.List;

import app.zap.ZapHandler;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import platform.Util;

public final class FavoriteEntry implements Function1 {
    public final int kind;
    public final Object operand;
    public final boolean flag;

    public FavoriteEntry(boolean flag, ZapHandler operand) {
        this.kind = 1;
        this.flag = flag;
        this.operand = operand;
    }

    public FavoriteEntry(String operand, boolean flag) {
        this.kind = 0;
        this.operand = operand;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o) {
        // kind is 0 when built from a String and 1 when built from a ZapHandler, so it decides how
        // operand is cast below.
        switch (this.kind) {
            case 0:
                String str = (String) this.operand;
                Rules rules = (Rules) o;
                boolean empty = str.length() == 0;
                boolean adding = this.flag;
                // An empty operand leaves the list alone and only passes flag on to Rules.copy.
                if (empty) {
                    return Rules.copy((Rules) o, null, null, adding, 11);
                }
                List<String> usernames = rules.list;
                if (adding) {
                    // Returning the same instance when the name is already present avoids adding a
                    // second copy of it.
                    return usernames.contains(str) ? rules : Rules.copy((Rules) o, CollectionsKt.plus(usernames, str), null, false, 14);
                }
                return Rules.copy((Rules) o, CollectionsKt.minus(usernames, str), null, false, 14);
            default:
                // Throws NullPointerException if the handler was null, before any markup is built.
                this.operand.getClass();
                return Util.concat5("<p class=\"", this.flag ? "err" : "ok", "\">", ZapHandler.escapeHtml((String) o), "</p>");
        }
    }
}
