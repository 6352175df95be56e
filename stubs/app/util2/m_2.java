// Stand-in for a kotlin-reflect-internal lambda class that R8 merged code in util2/Decoder.java names;
// the library keeps the real one internal. Captures a KClass and an FqName (in either order).
package app.util2;

import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class m_2 {
    public final Object a;
    public final Object b;

    public m_2(KClass klass, FqName fqName) {
        this.a = klass;
        this.b = fqName;
    }

    public m_2(FqName fqName, KClass klass) {
        this.a = fqName;
        this.b = klass;
    }
}
