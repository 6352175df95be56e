// Stand-in for a library-internal class that R8 merged code in app/content/RssFeedParser.java names;
// Ktor keeps the real one package-private (io.ktor.server.application.ClassLoaderAwareContinuationInterceptor,
// added to ServerConfig's coroutine context in development mode). Restores, on every resumption, the
// context class loader that was current when the continuation was intercepted.
package p5;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class Options extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    public static final CoroutineContext.Key<Options> KEY = new CoroutineContext.Key<Options>() {
    };
    public static final Options DEFAULT = new Options();

    private Options() {
        super(KEY);
    }

    @Override
    public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                Thread.currentThread().setContextClassLoader(loader);
                continuation.resumeWith(result);
            }
        };
    }

    @Override
    public void releaseInterceptedContinuation(Continuation<?> continuation) {
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return super.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return super.minusKey(key);
    }
}
