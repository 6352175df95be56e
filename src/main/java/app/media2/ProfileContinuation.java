/*
 * Stores the resume state for a suspended CatalogIndex.connectToServer call: the owning index, an
 * integer state word and the last value delivered.
 */
package app.media2;

import app.hls.Continuation;

// Continuation state of CatalogIndex.connectToServer; resuming re-enters that method.
public final class ProfileContinuation extends Continuation {
    public final CatalogIndex source;
    public int resumeState;
    public Object value;

    public ProfileContinuation(CatalogIndex owner, Continuation continuation) {
        super(continuation);
        source = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) throws ApiException {
        this.value = value;
        // Sets only the top bit, keeping any state held in the lower bits.
        resumeState |= Integer.MIN_VALUE;
        return CatalogIndex.connectToServer(source, null, null, null, this);
    }
}
