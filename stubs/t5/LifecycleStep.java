// Stand-in for a library-internal class that R8 merged code in c3/CatalogItem.java names; the library
// (Ktor server, the default call interceptors of io.ktor.server.engine.BaseApplicationEngine) keeps the
// real one internal. A call-pipeline interceptor; this stand-in proceeds with the call unchanged.
package t5;

import io.ktor.util.pipeline.PipelineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class LifecycleStep implements Function3<PipelineContext, Object, Continuation, Object> {
    public final int kind;

    public LifecycleStep(int arity, Continuation completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(PipelineContext context, Object subject, Continuation completion) {
        return context.proceed(completion);
    }
}
