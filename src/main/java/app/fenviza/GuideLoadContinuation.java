/*
 * Resume object for fetchTopMovies, with fields for an f7.m_2, two groups of LinkedHashMap,
 * Iterator and String, a long and an int. q saves the value in result, sets label's top bit while
 * keeping its lower bits, and re-enters fetchTopMovies with a null argument and itself.
 */
package app.fenviza;

import app.media2.ApiException;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class GuideLoadContinuation extends w6.c_2 {
    public f7.m_2 L$0;
    public LinkedHashMap L$1;
    public Iterator L$2;
    public String L$3;
    public LinkedHashMap L$4;
    public Iterator L$5;
    public String L$6;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final SellelioClient this$0;

    public GuideLoadContinuation(SellelioClient sellelioClient, w6.c_2 completion) {
        super(completion);
        this.this$0 = sellelioClient;
    }

    @Override
    public final Object q(Object value) throws ApiException {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTopMovies(null, this);
    }
}
