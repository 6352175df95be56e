package app.db;

import f7.Factory7;
import runtime.FunctionRefBase;

/**
 * This class declares no create body. It only carries arity 7 and the SyncItem target.
 */
public final class SyncItemFactory extends FunctionRefBase implements Factory7 {
    public static final SyncItemFactory syncItemFactory = new SyncItemFactory(7, SyncItem.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;JJ)V", 0);

    public SyncItemFactory(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
