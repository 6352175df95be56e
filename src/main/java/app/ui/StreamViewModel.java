package app.ui;

import kotlinx.coroutines.CoroutineScope;

/**
 * The state holder of a stream whose failures ChannelFunction reports; its jobs run in scope.
 */
public final class StreamViewModel {
    public final CoroutineScope scope;

    public StreamViewModel(CoroutineScope scope) {
        this.scope = scope;
    }
}
