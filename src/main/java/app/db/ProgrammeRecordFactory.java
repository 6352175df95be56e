package app.db;

import functions.Factory7;
import internal.FunctionRefBase;

public final class ProgrammeRecordFactory extends FunctionRefBase implements Factory7 {
    /**
     * Arity 7 matches ProgrammeRecord's seven-parameter constructor. ListingRecordFactory uses the
     * same descriptor.
     */
    public static final ProgrammeRecordFactory INSTANCE = new ProgrammeRecordFactory(7, ProgrammeRecord.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;JJ)V", 0);

    public ProgrammeRecordFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
