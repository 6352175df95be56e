/*
 * Carries a suspended AppRepository.loadDetailedItems call with a LinkedHashMap slot; each resume
 * saves the result, sets label's sign bit, and passes this object back into loadDetailedItems.
 */
package app.sync;

import java.util.LinkedHashMap;

public final class MapCallContinuation extends w6.c_2 {
    public final AppRepository repository;
    public Object result;
    public int label;
    public LinkedHashMap map;

    public MapCallContinuation(AppRepository Repository, w6.c_2 continuation) {
        super(continuation);
        this.repository = Repository;
    }

    // Stores the resumed result and re-enters the suspended call.
    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadDetailedItems(this);
    }
}
