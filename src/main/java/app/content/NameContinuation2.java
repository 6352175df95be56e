/*
 * Holds a name, a label and a result slot. q re-enters MusicMetadataClient.loadByName with this
 * object as its continuation.
 */
package app.content;

// Suspension state of MusicMetadataClient.loadByName.
public final class NameContinuation2 extends w6.c_2 {
    public Object result;
    public int label;
    public final MusicMetadataClient service;
    public String name;

    public NameContinuation2(MusicMetadataClient service, w6.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit is set, and the low bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadByName(null, this);
    }
}
