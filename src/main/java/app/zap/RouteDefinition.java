/*
 * Adapts a RequestBundle into a p5.d_2 call. Attributes, visibility and container are read once
 * from the bundle and its call at construction. Message handling, type resolution and the
 * coroutine context are forwarded to the bundle. The cache session and the response come from two
 * DeferredValueFactory instances held in Kotlin lazy values, which are built on the first call to
 * j() or i().
 */
package app.zap;

import kotlin.LazyKt;
import kotlin.Unit;

public final class RouteDefinition implements p5.d_2 {
    public final Object lazyFirst;
    public final Object lazySecond;
    public final c6.g_2 attributes;
    public final p5.b_2 visibility;
    public final j5.b0_2 container;
    public final RequestBundle source;

    public RouteDefinition(RequestBundle source) {
        this.source = source;
        // Each lazy value is computed at most once, on first access, so later calls to j() or i()
        // return the same instance. Building the lazy holders here does no work until then.
        DeferredValueFactory firstFactory = new DeferredValueFactory(this, 0);
        p6.h_2 mode = p6.h_2.NONE;
        this.lazyFirst = LazyKt.lazy(mode, firstFactory);
        this.lazySecond = LazyKt.lazy(mode, new DeferredValueFactory(this, 1));
        p5.d_2 call = source.call;
        this.attributes = call.getAttributes();
        this.visibility = call.F();
        this.container = source.h();
        call.h();
    }

    @Override
    public final p5.b_2 F() {
        return this.visibility;
    }

    @Override
    public final CacheSession j() {
        return (CacheSession) ((p6.g_2) lazyFirst).getValue();
    }

    public final Object computeType(k6.a_2 typeInfo, w6.c_2 continuation) {
        RequestBundle source = this.source;
        return p5.d_2.q(source, typeInfo, continuation);
    }

    @Override
    public final u6.h_2 e() {
        return this.source.coroutineContext;
    }

    @Override
    public final Object g(k6.a_2 typeInfo, p5.c_2 continuation) throws y5.b_2 {
        RequestBundle source = this.source;
        return p5.s_2.n(source, typeInfo, continuation);
    }

    @Override
    public final c6.g_2 getAttributes() {
        return this.attributes;
    }

    @Override
    public final a6.a_2 i() {
        // The lazy value's factory has kind 1, so this returns the CallResponse built over
        // source.responseSource.
        return (CallResponse) ((p6.g_2) lazySecond).getValue();
    }

    @Override
    public final Object m(Object message, k6.a_2 typeInfo, u6.c_2 continuation) {
        Object result = this.source.m(message, typeInfo, continuation);
        // The suspension marker passes through unchanged. Any completed result is replaced by
        // Unit.INSTANCE.
        if (result == v6.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final j5.b0_2 h() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
