package app.db;

import f7.Factory9;
import runtime.FunctionRefBase;

public final class OwnSlotsFactory extends FunctionRefBase implements Factory9 {
    public static final OwnSlotsFactory ownSlotsFactory = new OwnSlotsFactory(9, OwnSlots.class, "<init>", "<init>(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJLjava/lang/String;)V", 0);

    public OwnSlotsFactory(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object create(Object obj, Object obj2, String name, Object obj4, String country, Object obj6, Object obj7, Object obj8, Object obj9) {
        String str = (String) obj;
        long longValue = ((Number) obj2).longValue();
        String str2 = (String) obj4;
        long longValue2 = ((Number) obj6).longValue();
        long longValue3 = ((Number) obj7).longValue();
        long longValue4 = ((Number) obj8).longValue();
        String str3 = (String) obj9;
        name.getClass();
        str3.getClass();
        return new OwnSlots(str, longValue, name, str2, country, longValue2, longValue3, longValue4, str3);
    }
}
