/*
 * Resume object for ProgramDatabase.getSellelioName: q saves the value in result, sets label's top
 * bit and re-enters getSellelioName with a null argument and itself.
 */
package app.fenviza;

import app.database.ProgramDatabase;

public final class DatabaseWriteContinuation extends w6.c_2 {
    public Object result;
    public int label;
    public final ProgramDatabase this$0;

    public DatabaseWriteContinuation(ProgramDatabase programDatabase, w6.c_2 completion) {
        super(completion);
        this.this$0 = programDatabase;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSellelioName(null, this);
    }
}
