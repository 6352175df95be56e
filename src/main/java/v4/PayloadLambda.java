package v4;

import app.zap.ZapHandler;
import app.recording.TapeCache;
import app.sync.DiscoveryCoroutine;
import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rating.ReviewFormRoutesKt;

/**
 * Routing blocks of the app's local servers (TaskLambda). Kind 2 installs the rating form routes of
 * a ZapHandler, kind 3 the tape route of a TapeCache ("/tape/{id}?from=", DiscoveryCoroutine
 * variant 22).
 */
public final class PayloadLambda implements Function1 {
    public final int kind;
    public final Object target;

    public PayloadLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object route) {
        if (this.kind == 2) {
            ReviewFormRoutesKt.reviewForm((Route) route, (ZapHandler) this.target);
            return Unit.INSTANCE;
        }
        RoutingBuilderKt.get((Route) route, "/tape/{id}", new DiscoveryCoroutine((TapeCache) this.target, null, 22));
        return Unit.INSTANCE;
    }
}
