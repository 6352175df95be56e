package app.media2;

import kotlin.jvm.functions.Function1;

/** The id of a genre (kind 12) or of a subgenre (kind 13), as GenreCatalog joins them. */
public final class JoinTransform implements Function1 {
    public final int kind;

    public JoinTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 12) {
            return ((GenreDef) item).id;
        }
        return ((ProgrammeFilter) item).id;
    }
}
