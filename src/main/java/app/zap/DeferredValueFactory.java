/*
 * Builds one of two values on demand for a RouteDefinition. Kind 0 yields a CacheSession from the
 * owner's source request parameters and request data. Any other kind yields a CallResponse over
 * the source's responseSource. RouteDefinition wraps one factory of each kind in a Kotlin lazy
 * holder, so each value is built on first access.
 */
package app.zap;

/**
 * Lazy initializer used by {@link RouteDefinition}; {@code kind} selects which value is built.
 */
public final class DeferredValueFactory implements f7.a_2 {
    public final int kind;
    public final RouteDefinition owner;

    public DeferredValueFactory(RouteDefinition definition, int kind) {
        this.kind = kind;
        this.owner = definition;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0: {
                RouteDefinition definition = this.owner;
                RequestBundle bundle = definition.source;
                return new CacheSession(bundle.requestParameters, bundle.requestData, definition);
            }
            default: {
                RouteDefinition definition = this.owner;
                c5.c_2 responseSource = definition.source.responseSource;
                return new CallResponse(definition, responseSource);
            }
        }
    }
}
