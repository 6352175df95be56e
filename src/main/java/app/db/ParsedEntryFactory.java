/*
 * Exposes one shared Function4 that builds HiddenGroupsOfLang from (String, Number, String,
 * Number) arguments. invoke converts the numbers with longValue, so any Number subtype is
 * accepted, and reorders them: (a, 1, b, 2) constructs HiddenGroupsOfLang(1, 2, a, b).
 */
package app.db;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ParsedEntryFactory extends FunctionReferenceImpl implements Function4 {
    public static final ParsedEntryFactory FACTORY = new ParsedEntryFactory(4, HiddenGroupsOfLang.class, "<init>", "<init>(Ljava/lang/String;JLjava/lang/String;J)V", 0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        String first = (String) p1;
        // A null or non-Number argument fails with an exception before anything is constructed.
        long second = ((Number) p2).longValue();
        String third = (String) p3;
        long fourth = ((Number) p4).longValue();
        return new HiddenGroupsOfLang(second, fourth, first, third);
    }

    public ParsedEntryFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
