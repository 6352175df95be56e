/*
 * Suspension state for AppRepository.submitRequest, held in owner: it stores the resumed result
 * and calls submitRequest again with itself as continuation.
 */
package app.sync;

import continuation.ContinuationImpl;

public final class SaveSettingsContinuation extends ContinuationImpl {
    public AppRepository capturedRepository;
    public final AppRepository owner;
    public Object result;
    public int label;

    public SaveSettingsContinuation(AppRepository cn, ContinuationImpl cont) {
        super(cont);
        this.owner = cn;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.submitRequest(null, 0L, null, null, false, this);
    }
}
