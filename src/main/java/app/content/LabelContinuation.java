/*
 * Holds only a label, a result slot and the client. q hands control back to
 * MusicMetadataClient.loadLabel.
 */
package app.content;

// Suspension state of MusicMetadataClient.loadLabel.
public final class LabelContinuation extends w6.c_2 {
    public Object result;
    public int label;
    public final MusicMetadataClient service;

    public LabelContinuation(MusicMetadataClient service, w6.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit and keeps the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadLabel(null, this);
    }
}
