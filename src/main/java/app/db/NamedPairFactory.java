package app.db;

import f7.m_2;
import g7.i_2;

public final class NamedPairFactory extends i_2 implements m_2 {

    public static final NamedPairFactory INSTANCE = new NamedPairFactory(2, Setting.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override
    public final Object H(Object obj, Object obj2) {
        String name = (String) obj;
        String value = (String) obj2;
        // The first argument becomes the name and the second the value. Both are Strings, so a
        // swap at a call site is not caught.
        return new Setting(name, value);
    }

    public NamedPairFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
