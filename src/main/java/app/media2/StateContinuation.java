/*
 * Suspension frame for LicenseManager.checkLicense that holds its start and expiry times and its
 * state. q stores the resumed result, sets the top bit of label and calls checkLicense again with
 * this frame.
 */
package app.media2;

public final class StateContinuation extends w6.c_2
{
    public long startedAt;
    public long expiresAt;
    public LicenseState state;
    public Object result;
    public int label;
    public final LicenseManager owner;
    
    public StateContinuation(final LicenseManager owner, final w6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object q(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkLicense(this);
    }
}
