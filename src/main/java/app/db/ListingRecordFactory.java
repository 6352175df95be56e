package app.db;

import functions.Factory7;
import internal.FunctionRefBase;

public final class ListingRecordFactory extends FunctionRefBase implements Factory7 {
    /**
     * Uses the same target and descriptor as ProgrammeRecordFactory: ProgrammeRecord with seven
     * parameters.
     */
    public static final ListingRecordFactory INSTANCE = new ListingRecordFactory(7, ProgrammeRecord.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;JJ)V", 0);

    public ListingRecordFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
