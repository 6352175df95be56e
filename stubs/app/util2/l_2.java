// Stand-in for a kotlin-reflect-internal class that R8 merged code in util2/Decoder.java names; the
// library keeps the real one internal. A mutable-collection KClass: the read-only class, its
// qualified name and two lazily computed parts.
package app.util2;

import kotlin.reflect.KClass;

public final class l_2 {
    public final KClass readonlyClass;
    public final String qualifiedName;
    public final m_2 first;
    public final m_2 second;

    public l_2(KClass readonlyClass, String qualifiedName, m_2 first, m_2 second) {
        this.readonlyClass = readonlyClass;
        this.qualifiedName = qualifiedName;
        this.first = first;
        this.second = second;
    }
}
