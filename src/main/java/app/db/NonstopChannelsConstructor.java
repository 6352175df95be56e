/*
 * Function-reference object for the three-string NonstopChannels constructor, so code that expects
 * a Function3 can build NonstopChannels instances.
 */
package app.db;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NonstopChannelsConstructor extends FunctionReferenceImpl implements Function3 {
    public static final NonstopChannelsConstructor INSTANCE = new NonstopChannelsConstructor(3, NonstopChannels.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    public NonstopChannelsConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String first = (String) obj;
        String second = (String) obj2;
        String third = (String) obj3;
        // Each argument is dereferenced before construction, so a null in any position throws
        // NullPointerException and no record is created.
        first.getClass();
        second.getClass();
        third.getClass();
        return new NonstopChannels(first, second, third);
    }
}
