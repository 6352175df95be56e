/*
 * Holds a name, a label and a result slot. q re-enters MusicMetadataClient.loadValue with this
 * object.
 */
package app.content;

// Suspension state of MusicMetadataClient.loadValue.
public final class ValueContinuation extends w6.c_2 {
    public Object result;
    public int label;
    public final MusicMetadataClient service;
    public String name;

    public ValueContinuation(MusicMetadataClient service, w6.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit is set. The three ordinary arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadValue(null, null, null, this);
    }
}
