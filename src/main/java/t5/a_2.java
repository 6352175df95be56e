/*
 * Builds five sync records from the positional lists the codec decodes. Each element is cast to
 * its constructor parameter's type, and a wrong type fails with ClassCastException. A list that is
 * too short fails with IndexOutOfBoundsException.
 */
package t5;

import app.sync.BackupRecordData;
import app.sync.EasyPlanData;
import app.sync.MyRating;
import app.sync.RatingTargetData;
import app.sync.ViewContextData;
import java.util.List;

/**
 * The fromList factories of records the codec reads: each list holds the record's fields in
 * constructor (and toList) order; records nested in a field arrive already decoded.
 */
public final class a_2 {

    /**
     * Elements 0, 3 and 4 are unboxed, so a null there throws NullPointerException, while element
     * 6 stays a boxed Long and may be null.
     */
    public static BackupRecordData u(List list) {
        return new BackupRecordData(((Long) list.get(0)).longValue(), (String) list.get(1), (String) list.get(2),
                ((Long) list.get(3)).longValue(), ((Boolean) list.get(4)).booleanValue(), (List) list.get(5), (Long) list.get(6));
    }

    /**
     * Only elements 5 and 6 are unboxed and must be non-null; elements 7 to 9 go in as lists.
     */
    public static EasyPlanData v(List list) {
        return new EasyPlanData((String) list.get(0), (String) list.get(1), (String) list.get(2), (String) list.get(3),
                (String) list.get(4), ((Long) list.get(5)).longValue(), ((Long) list.get(6)).longValue(), (List) list.get(7),
                (List) list.get(8), (List) list.get(9), (String) list.get(10));
    }

    /**
     * Elements 0, 3 and 5 are unboxed and must be non-null.
     */
    public static MyRating w(List list) {
        return new MyRating(((Long) list.get(0)).longValue(), (List) list.get(1), (String) list.get(2),
                ((Boolean) list.get(3)).booleanValue(), (String) list.get(4), ((Long) list.get(5)).longValue());
    }

    /**
     * Element 7 must already be a ViewContextData, as y builds it, and element 8 a MyRating, as w
     * builds it; element 6 is unboxed.
     */
    public static RatingTargetData x(List list) {
        return new RatingTargetData((String) list.get(0), (String) list.get(1), (String) list.get(2), (String) list.get(3),
                (String) list.get(4), (String) list.get(5), ((Boolean) list.get(6)).booleanValue(),
                (ViewContextData) list.get(7), (MyRating) list.get(8));
    }

    /**
     * No element is unboxed here, so each of the twelve reaches the constructor with its null as
     * is.
     */
    public static ViewContextData y(List list) {
        return new ViewContextData((String) list.get(0), (String) list.get(1), (String) list.get(2), (Long) list.get(3),
                (Long) list.get(4), (String) list.get(5), (String) list.get(6), (String) list.get(7), (Long) list.get(8),
                (Long) list.get(9), (Long) list.get(10), (Long) list.get(11));
    }
}
