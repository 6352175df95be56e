/*
 * Resume object for fetchCurrentTopics, with fields for a String, a Set, a LinkedHashMap and an
 * int; q saves the value in result, sets label's top bit and re-enters fetchCurrentTopics with two
 * nulls and itself.
 */
package app.fenviza;

import java.util.LinkedHashMap;
import java.util.Set;

public final class GenreMapContinuation extends w6.c_2 {
    public String L$0;
    public Set L$1;
    public LinkedHashMap L$2;
    public int I$0;
    public Object result;
    public int label;
    public final SellelioClient this$0;

    public GenreMapContinuation(SellelioClient sellelioClient, w6.c_2 completion) {
        super(completion);
        this.this$0 = sellelioClient;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCurrentTopics(null, null, this);
    }
}
