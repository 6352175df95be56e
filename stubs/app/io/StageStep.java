// Stand-in for a library-internal class that R8 merged code in c3/CatalogItem.java names; the library
// (Ktor server, the default transformation interceptors of io.ktor.server.engine) keeps the real one
// internal. A pipeline interceptor; kind picks which of the library's interceptors it stands for. This
// stand-in proceeds with the subject unchanged.
package app.io;

import io.ktor.util.pipeline.PipelineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class StageStep implements Function3<PipelineContext, Object, Continuation, Object> {
    public final int kind;

    public StageStep(int arity, Continuation completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(PipelineContext context, Object subject, Continuation completion) {
        return context.proceed(completion);
    }
}
