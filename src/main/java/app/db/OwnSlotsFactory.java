/*
 * Function reference that builds OwnSlots from nine positional arguments, casting each one to the
 * constructor's type in the order it arrives.
 */
package app.db;

import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OwnSlotsFactory extends FunctionReferenceImpl implements Function9 {
    public static final OwnSlotsFactory ownSlotsFactory = new OwnSlotsFactory(9, OwnSlots.class, "<init>", "<init>(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJLjava/lang/String;)V", 0);

    public OwnSlotsFactory(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object nameArg, Object obj4, Object countryArg, Object obj6, Object obj7, Object obj8, Object obj9) {
        String name = (String) nameArg;
        String country = (String) countryArg;
        String str = (String) obj;
        // Arguments 2, 6, 7 and 8 are narrowed from Number to long, so none of them may be null.
        // Of the five strings, only the third (name) and the ninth are rejected when null; the
        // rest pass through.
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
