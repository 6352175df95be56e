package app.db;

import functions.Factory7;
import internal.FunctionRefBase;

public final class RecordingRecordFactory extends FunctionRefBase implements Factory7 {
    /**
     * Arity 7 matches the seven parameters in the SellelioLatest constructor descriptor.
     */
    public static final RecordingRecordFactory INSTANCE = new RecordingRecordFactory(7, SellelioLatest.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    public RecordingRecordFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
