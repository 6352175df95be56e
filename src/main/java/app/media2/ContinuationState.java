/*
 * Holds the saved locals, the last result and the progress label of a suspended
 * CatalogIndex.buildDetails call, so that call can resume.
 */
package app.media2;

import app.easy.EasyItem;
import java.util.ArrayList;
import java.util.List;

public final class ContinuationState extends w6.c_2 {
    public String L$0;
    public String L$1;
    public String L$2;
    public List L$3;
    public EasyItem L$4;
    public Channel L$5;
    public ArrayList L$6;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final CatalogIndex repository;

    public ContinuationState(CatalogIndex repository, w6.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume. buildDetails is then re-entered with only
        // this object, whose fields hold its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.repository.buildDetails(null, null, null, null, null, this);
    }
}
