/*
 * A single Function1 class stands in for many single-argument callbacks, selected by a kind number
 * fixed at construction. For row kinds the argument is a cursor: its columns are read in index
 * order and handed to a factory or a constructor. For notification kinds the argument is itself a
 * function that receives one table name. kind never changes after construction, so each instance
 * always takes the same branch. Any kind outside 0 to 28 falls to the default branch and is
 * treated as a notification kind.
 */
package app.db;

import helpers.CursorHelper;
import app.db2.CursorReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QueryDispatcher3 implements Function1 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own case, and every other
     * value takes the default.
     */
    public final int kind;

    public QueryDispatcher3(int kind) {
        this.kind = kind;
    }

    // Each kind either maps a cursor row or passes a table name to the given callback.
    @Override
    public final Object invoke(Object arg) {
        // The expected argument type depends on kind. Passing a cursor to a notification kind, or
        // a function to a row kind, throws ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                KeptPodcastsFactory keptPodcastsFactory = KeptPodcastsFactory.keptPodcastsFactory;
                t2.a_2 cursor = (t2.a_2) arg;
                // Column 0 comes from the stringAt helper and columns 1 to 3 from the cursor's b
                // method. Column 4 goes through longAfterString, which receives column3 along with
                // the cursor and index 4.
                String column0 = CursorHelper.stringAt(cursor, 0);
                String column1 = cursor.b(1);
                String column2 = cursor.b(2);
                String column3 = cursor.b(3);
                return keptPodcastsFactory.invoke(column0, column1, column2, column3, CursorHelper.longAfterString(column3, cursor, 4));
            }
            case 1: {
                PairFactory2 pairFactory2 = PairFactory2.INSTANCE;
                t2.a_2 cursor = (t2.a_2) arg;
                Long column0 = CursorHelper.longAt(cursor, 0);
                String column1 = cursor.b(1);
                return pairFactory2.invoke(column0, column1);
            }
            case 2:
                // Returns the column 0 string alone, with no factory around it. Kinds 17 and 26 do
                // the same.
                return CursorHelper.stringAt((t2.a_2) arg, 0);
            case 3: {
                ConstructorAdapter1 constructorAdapter1 = ConstructorAdapter1.instance;
                t2.a_2 cursor = (t2.a_2) arg;
                // Uses the cursor's readLong rather than the longAt helper that kinds 1, 6, 11,
                // 13, 19 and 20 use. The value goes straight into the adapter.
                return constructorAdapter1.invoke(cursor.readLong(0));
            }
            case 4: {
                Function1 listener = (Function1) arg;
                // Every callback kind passes exactly one table name and returns the shared
                // Unit.INSTANCE value. "movie" is sent by both 8 and 25, and "series" by both 16 and
                // 28.
                listener.invoke("recording_plan");
                return Unit.INSTANCE;
            }
            case 5: {
                StringPairFactory2 stringPairFactory2 = StringPairFactory2.INSTANCE;
                t2.a_2 cursor = (t2.a_2) arg;
                String column0 = cursor.b(0);
                String column1 = cursor.b(1);
                return stringPairFactory2.invoke(column0, column1);
            }
            case 6: {
                int flag = RecordingCtorRef.$stable;
                t2.a_2 cursor = (t2.a_2) arg;
                Long column0 = CursorHelper.longAt(cursor, 0);
                String column1 = cursor.b(1);
                // Each after-helper receives the value read just before it: column1 for index 2,
                // column5 for 6 and column8 for 9.
                String column2 = CursorHelper.stringAfterString(column1, cursor, 2);
                String column3 = cursor.b(3);
                String column4 = cursor.b(4);
                String column5 = cursor.b(5);
                Long column6 = CursorHelper.longAfterString(column5, cursor, 6);
                Long column7 = cursor.a(7);
                String column8 = cursor.b(8);
                Long column9 = CursorHelper.longAfterString(column8, cursor, 9);
                String column10 = cursor.b(10);
                // column0, column6 and column9 are unboxed with longValue(), so a null in any of
                // them throws NullPointerException. column7 stays a boxed Long.
                return new PodcastRow(column0.longValue(), column1, column2, column3, column4, column5, column6.longValue(), column7, column8, column9.longValue(), column10);
            }
            case 7: {
                Function1 listener = (Function1) arg;
                listener.invoke("podcast");
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 listener = (Function1) arg;
                listener.invoke("movie");
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 listener = (Function1) arg;
                listener.invoke("stream");
                return Unit.INSTANCE;
            }
            case 10: {
                RowFactory4 rowFactory4 = RowFactory4.INSTANCE;
                t2.a_2 cursor = (t2.a_2) arg;
                String column0 = CursorHelper.stringAt(cursor, 0);
                String column1 = cursor.b(1);
                Long column2 = CursorHelper.longAfterString(column1, cursor, 2);
                String column3 = cursor.b(3);
                return rowFactory4.invoke(column0, column1, column2, column3);
            }
            case 11: {
                RowFactory rowFactory = RowFactory.INSTANCE;
                t2.a_2 cursor = (t2.a_2) arg;
                Long column0 = CursorHelper.longAt(cursor, 0);
                String column1 = cursor.b(1);
                String column2 = cursor.b(2);
                String column3 = cursor.b(3);
                String column4 = cursor.b(4);
                String column5 = cursor.b(5);
                String column6 = cursor.b(6);
                String column7 = cursor.b(7);
                String column8 = cursor.b(8);
                // Reads a Long from column 0 and eight values from columns 1 to 8, and passes all
                // nine to RowFactory in column order.
                return rowFactory.invoke(column0, column1, column2, column3, column4, column5, column6, column7, column8);
            }
            case 12: {
                RatingViewFactory ratingViewFactory = RatingViewFactory.INSTANCE;
                t2.a_2 cursor = (t2.a_2) arg;
                String column0 = CursorHelper.stringAt(cursor, 0);
                String column1 = cursor.b(1);
                String column2 = CursorHelper.stringAfterString(column1, cursor, 2);
                String column3 = cursor.b(3);
                String column4 = cursor.b(4);
                String column5 = cursor.b(5);
                String column6 = cursor.b(6);
                String column7 = cursor.b(7);
                Long column8 = CursorHelper.longAfterString(column7, cursor, 8);
                Long column9 = cursor.a(9);
                Long column10 = CursorHelper.longAfterLong(column9, cursor, 10);
                Long column11 = cursor.a(11);
                // The factory is only touched by getClass(). The RatingView constructor is called
                // directly, and columns 8 to 11 are unboxed to long, so each must be non-null.
                ratingViewFactory.getClass();
                return new RatingView(column0, column1, column2, column3, column4, column5, column6, column7, column8.longValue(), column9.longValue(), column10.longValue(), column11.longValue());
            }
            case 13:
                // Kinds 13, 19 and 20 all return the column 0 Long as is.
                return CursorHelper.longAt((t2.a_2) arg, 0);
            case 14: {
                Function1 listener = (Function1) arg;
                listener.invoke("rating_mine");
                return Unit.INSTANCE;
            }
            case 15: {
                EpisodeRecordFactory episodeRecordFactory = EpisodeRecordFactory.FACTORY;
                t2.a_2 cursor = (t2.a_2) arg;
                String column0 = CursorHelper.stringAt(cursor, 0);
                String column1 = cursor.b(1);
                String column2 = CursorHelper.stringAfterString(column1, cursor, 2);
                Long column3 = cursor.a(3);
                String column4 = CursorHelper.stringAfterLong(column3, cursor, 4);
                String column5 = cursor.b(5);
                Long column6 = CursorHelper.longAfterString(column5, cursor, 6);
                String column7 = cursor.b(7);
                Long column8 = CursorHelper.longAfterString(column7, cursor, 8);
                // Nine columns are read. Each after-helper gets the preceding value: column1 for
                // index 2, column3 for 4, column5 for 6 and column7 for 8.
                return episodeRecordFactory.invoke(column0, column1, column2, column3, column4, column5, column6, column7, column8);
            }
            case 16: {
                Function1 listener = (Function1) arg;
                listener.invoke("series");
                return Unit.INSTANCE;
            }
            case 17:
                return CursorHelper.stringAt((t2.a_2) arg, 0);
            case 18: {
                FavoriteFactory favoriteFactory = FavoriteFactory.FACTORY;
                t2.a_2 cursor = (t2.a_2) arg;
                String column0 = CursorHelper.stringAt(cursor, 0);
                Long column1 = cursor.a(1);
                // Passes a key string from column 0 and the column 1 value to FavoriteFactory.
                // Kind 21 reads the same two-column shape for KeyedTimeFactory.
                return favoriteFactory.invoke(column0, column1);
            }
            case 19:
                return CursorHelper.longAt((t2.a_2) arg, 0);
            case 20:
                return CursorHelper.longAt((t2.a_2) arg, 0);
            case 21: {
                KeyedTimeFactory keyedTimeFactory = KeyedTimeFactory.FACTORY;
                t2.a_2 cursor = (t2.a_2) arg;
                String column0 = CursorHelper.stringAt(cursor, 0);
                Long column1 = cursor.a(1);
                return keyedTimeFactory.invoke(column0, column1);
            }
            case 22: {
                NamePairCreator keyedStringFactory = NamePairCreator.creator;
                t2.a_2 cursor = (t2.a_2) arg;
                String column0 = CursorHelper.stringAt(cursor, 0);
                String column1 = cursor.b(1);
                // The local name keyedStringFactory holds NamePairCreator.creator, which receives
                // the two string columns.
                return keyedStringFactory.invoke(column0, column1);
            }
            case 23: {
                Function1 listener = (Function1) arg;
                listener.invoke("download");
                return Unit.INSTANCE;
            }
            case 24: {
                Function1 listener = (Function1) arg;
                listener.invoke("episode");
                return Unit.INSTANCE;
            }
            case 25: {
                Function1 listener = (Function1) arg;
                listener.invoke("movie");
                return Unit.INSTANCE;
            }
            case 26:
                return CursorHelper.stringAt((t2.a_2) arg, 0);
            case 27: {
                Function1 listener = (Function1) arg;
                listener.invoke("profile");
                return Unit.INSTANCE;
            }
            case 28: {
                Function1 listener = (Function1) arg;
                listener.invoke("series");
                return Unit.INSTANCE;
            }
            // Reached by every kind without its own case, including negative numbers and numbers
            // above 28. Such instances still expect a function argument.
            default: {
                Function1 listener = (Function1) arg;
                listener.invoke("p_setting");
                return Unit.INSTANCE;
            }
        }
    }
}
