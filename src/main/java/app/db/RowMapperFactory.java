/*
 * Turns an int kind into one of many small functions, all dispatched through one switch on every
 * call. Twelve kinds (0, 2, 5, 9, 11, 15, 17, 19, 22, 23, 26, 27) cast the argument to t2.a_2 and
 * return either a built row or a single key or id. The remaining kinds and the default cast it to
 * Function1, call it once with a fixed name such as "stream" or "profile", and return
 * Unit.INSTANCE. Passing the wrong argument type for a kind fails with ClassCastException at the
 * cast.
 */
package app.db;

import helpers.CursorHelper;
import app.db2.CursorReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One function whose behavior is chosen by kind. Row-mapping kinds read a t2.a_2 by zero-based
 * column position, so the column order of the query feeding each kind must match the indexes used
 * here. The other kinds call the given f7.j once with a fixed string and return Unit.INSTANCE.
 */
public final class RowMapperFactory implements Function1 {

    /**
     * Fixed at construction; 0 to 28 each have a case, and any other value, negatives included,
     * falls to default.
     */
    public final int kind;

    public RowMapperFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for every callback kind.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                JobStatus jobStatus = JobStatus.INSTANCE;
                t2.a_2 cursorReader = (t2.a_2) obj;
                // Builds a Profile from positions 0 to 6; position 0 goes through
                // CursorHelper.readId, and position 6 through CursorHelper.readLongOr together
                // with the value from position 5.
                Long longId = CursorHelper.readId(cursorReader, 0);
                String string = cursorReader.b(1);
                Long aLong = cursorReader.a(2);
                // The value from position 2 must be non-null; getClass throws NullPointerException
                // here rather than later during unboxing.
                aLong.getClass();
                String string2 = cursorReader.b(3);
                String string3 = cursorReader.b(4);
                Long aLong13 = cursorReader.a(5);
                Long longOr = CursorHelper.readLongOr(aLong13, cursorReader, 6);
                jobStatus.getClass();
                // Every value unboxed with longValue must be non-null, so positions 0, 2, 5 and 6
                // cannot yield null for this kind.
                long jLongValue = longId.longValue();
                long jLongValue2 = aLong.longValue();
                long jLongValue3 = aLong13.longValue();
                long jLongValue11 = longOr.longValue();
                return new Profile(jLongValue, string, jLongValue2, string2, string3, jLongValue3, jLongValue11);
            case 1:
                // Callback kinds ignore any row and make exactly one call; a null callback throws
                // at getClass before invoke is reached.
                Function1 function1 = (Function1) obj;
                function1.getClass();
                function1.invoke("channel_slot");
                return unit;
            case 2:
                RatingViewFactory ratingViewFactory = RatingViewFactory.INSTANCE;
                t2.a_2 cursorReader2 = (t2.a_2) obj;
                // RatingView takes twelve values in position order: positions 0 through 7 as
                // strings and 8 through 11 unboxed to long.
                String keyString = CursorHelper.readKey(cursorReader2, 0);
                String string4 = cursorReader2.b(1);
                String stringOr = CursorHelper.readStringOr(string4, cursorReader2, 2);
                String string5 = cursorReader2.b(3);
                // Positions 3, 5 and 11 are checked non-null right after being fetched; the other
                // string positions may stay null.
                string5.getClass();
                String string6 = cursorReader2.b(4);
                String string7 = cursorReader2.b(5);
                string7.getClass();
                String string8 = cursorReader2.b(6);
                String string9 = cursorReader2.b(7);
                // Position 8 is fetched through CursorHelper.readNumberOr with the string from
                // position 7, and position 10 through readLongOr with the Long from position 9.
                Number numberOr = CursorHelper.readNumberOr(string9, cursorReader2, 8);
                Long aLong2 = cursorReader2.a(9);
                Number numberOr2 = CursorHelper.readLongOr(aLong2, cursorReader2, 10);
                Number number = cursorReader2.a(11);
                number.getClass();
                ratingViewFactory.getClass();
                // Because of this unboxing, positions 8 to 11 must all produce non-null numbers.
                long jLongValue4 = numberOr.longValue();
                long jLongValue5 = aLong2.longValue();
                long jLongValue6 = numberOr2.longValue();
                long jLongValue7 = number.longValue();
                return new RatingView(keyString, string4, stringOr, string5, string6, string7, string8, string9, jLongValue4, jLongValue5, jLongValue6, jLongValue7);
            case 3:
                Function1 function12 = (Function1) obj;
                function12.getClass();
                function12.invoke("podcast");
                return unit;
            case 4:
                Function1 function13 = (Function1) obj;
                function13.getClass();
                function13.invoke("stream");
                return unit;
            case 5:
                int episodeFactoryId = EpisodeWithSeriesFactory.ID;
                t2.a_2 cursorReader3 = (t2.a_2) obj;
                // EpisodeWithSeries takes 21 values, one for each position 0 through 20, passed in
                // position order.
                String keyString2 = CursorHelper.readKey(cursorReader3, 0);
                Long aLong3 = cursorReader3.a(1);
                Number numberOr3 = CursorHelper.readLongOr(aLong3, cursorReader3, 2);
                String string10 = cursorReader3.b(3);
                // Positions 3, 9 and 13 are checked non-null; positions 1, 2, 7 and 13 are unboxed
                // in the constructor call, so they must be non-null too.
                string10.getClass();
                // Positions 4 and 6 are passed as boxed Longs and may be null.
                Long aLong4 = cursorReader3.a(4);
                String string11 = cursorReader3.b(5);
                Long aLong5 = cursorReader3.a(6);
                Long aLong6 = cursorReader3.a(7);
                // Position 8 is fetched through readLongOrString with the Long from position 7.
                String longOrString = CursorHelper.readLongOrString(aLong6, cursorReader3, 8);
                String string27 = cursorReader3.b(9);
                string27.getClass();
                String string28 = cursorReader3.b(10);
                String string29 = cursorReader3.b(11);
                String string30 = cursorReader3.b(12);
                Number number3 = cursorReader3.a(13);
                number3.getClass();
                String string31 = cursorReader3.b(14);
                String string32 = cursorReader3.b(15);
                String string33 = cursorReader3.b(16);
                // Positions 17 and 20 are each fetched through readStringOr with the string from
                // the position just before.
                String stringOr4 = CursorHelper.readStringOr(string33, cursorReader3, 17);
                String string34 = cursorReader3.b(18);
                String string35 = cursorReader3.b(19);
                String stringOr5 = CursorHelper.readStringOr(string35, cursorReader3, 20);
                return new EpisodeWithSeries(keyString2, aLong3.longValue(), numberOr3.longValue(), string10, aLong4, string11, aLong5, aLong6.longValue(), longOrString, string27, string28, string29, string30, number3.longValue(), string31, string32, string33, stringOr4, string34, string35, stringOr5);
            // Same name as kind 1; kinds 4 and 7, 10 and 21, and 13 and 28 also pass the same name
            // as each other.
            case 6:
                Function1 function14 = (Function1) obj;
                function14.getClass();
                function14.invoke("channel_slot");
                return unit;
            case 7:
                Function1 function15 = (Function1) obj;
                function15.getClass();
                function15.invoke("stream");
                return unit;
            case 8:
                Function1 function16 = (Function1) obj;
                function16.getClass();
                function16.invoke("recording");
                return unit;
            case 9:
                // Kinds 9 and 19 return only the id from position 0, without building a row.
                return CursorHelper.readId((t2.a_2) obj, 0);
            case 10:
                Function1 function17 = (Function1) obj;
                function17.getClass();
                function17.invoke("recording_plan");
                return unit;
            case 11:
                ParsedEntryFactory parsedEntryFactory = ParsedEntryFactory.FACTORY;
                t2.a_2 cursorReader5 = (t2.a_2) obj;
                String keyString3 = CursorHelper.readKey(cursorReader5, 0);
                Long aLong7 = cursorReader5.a(1);
                String stringOr2 = CursorHelper.readLongOrString(aLong7, cursorReader5, 2);
                Long aLong8 = cursorReader5.a(3);
                // Position 3 must be non-null; the four values then go to
                // ParsedEntryFactory.FACTORY, whose result is returned as-is.
                aLong8.getClass();
                return parsedEntryFactory.invoke(keyString3, aLong7, stringOr2, aLong8);
            case 12:
                Function1 function18 = (Function1) obj;
                function18.getClass();
                function18.invoke("profile");
                return unit;
            case 13:
                Function1 function19 = (Function1) obj;
                function19.getClass();
                function19.invoke("movie");
                return unit;
            case 14:
                Function1 function110 = (Function1) obj;
                function110.getClass();
                function110.invoke("epg_channel");
                return unit;
            case 15:
                Row6Factory row6Factory = Row6Factory.instance;
                t2.a_2 cursorReader6 = (t2.a_2) obj;
                // Six values from positions 0 to 5; positions 3 and 5 are each fetched through
                // readLongOr with the Long just before them.
                String keyString4 = CursorHelper.readKey(cursorReader6, 0);
                String string12 = cursorReader6.b(1);
                Long aLong9 = cursorReader6.a(2);
                Long longOr2 = CursorHelper.readLongOr(aLong9, cursorReader6, 3);
                Long aLong10 = cursorReader6.a(4);
                return row6Factory.invoke(keyString4, string12, aLong9, longOr2, aLong10, CursorHelper.readLongOr(aLong10, cursorReader6, 5));
            case 16:
                Function1 function111 = (Function1) obj;
                function111.getClass();
                function111.invoke("series");
                return unit;
            case 17:
                TimedRefFactory timedRefFactory = TimedRefFactory.FACTORY;
                t2.a_2 cursorReader7 = (t2.a_2) obj;
                // TimedRefFactory receives the id from position 0, the string from position 1, and
                // position 2 fetched through readStringOr with that string.
                Long longId2 = CursorHelper.readId(cursorReader7, 0);
                String string13 = cursorReader7.b(1);
                return timedRefFactory.invoke(longId2, string13, CursorHelper.readStringOr(string13, cursorReader7, 2));
            case 18:
                Function1 function112 = (Function1) obj;
                function112.getClass();
                function112.invoke("rating_view");
                return unit;
            case 19:
                return CursorHelper.readId((t2.a_2) obj, 0);
            case 20:
                Function1 function113 = (Function1) obj;
                function113.getClass();
                function113.invoke("download");
                return unit;
            case 21:
                Function1 function114 = (Function1) obj;
                function114.getClass();
                function114.invoke("recording_plan");
                return unit;
            case 22:
                ConstructorAdapter7 constructorAdapter7 = ConstructorAdapter7.instance;
                t2.a_2 cursorReader9 = (t2.a_2) obj;
                // Builds the same Profile from the same seven positions, with the same non-null
                // rules, as kind 0.
                Long longId3 = CursorHelper.readId(cursorReader9, 0);
                String string14 = cursorReader9.b(1);
                Long aLong11 = cursorReader9.a(2);
                aLong11.getClass();
                String string15 = cursorReader9.b(3);
                String string16 = cursorReader9.b(4);
                Long aLong14 = cursorReader9.a(5);
                Long longOr3 = CursorHelper.readLongOr(aLong14, cursorReader9, 6);
                constructorAdapter7.getClass();
                long jLongValue8 = longId3.longValue();
                long jLongValue9 = aLong11.longValue();
                long jLongValue10 = aLong14.longValue();
                long jLongValue12 = longOr3.longValue();
                return new Profile(jLongValue8, string14, jLongValue9, string15, string16, jLongValue10, jLongValue12);
            case 23:
                // Returns only the key from position 0.
                return CursorHelper.readKey((t2.a_2) obj, 0);
            case 24:
                Function1 function115 = (Function1) obj;
                function115.getClass();
                function115.invoke("programme");
                return unit;
            case 25:
                Function1 function116 = (Function1) obj;
                function116.getClass();
                function116.invoke("podcast_episode");
                return unit;
            case 26:
                ItemConstructorRef itemConstructorRef = ItemConstructorRef.constructorRef;
                t2.a_2 cursorReader11 = (t2.a_2) obj;
                String keyString5 = CursorHelper.readKey(cursorReader11, 0);
                String string17 = cursorReader11.b(1);
                String stringOr3 = CursorHelper.readStringOr(string17, cursorReader11, 2);
                // Position 3 must be non-null; positions 5 to 7 are fetched with readLong on the
                // t2.a_2 instead of a, and all eight values go to ItemConstructorRef.
                Long aLong12 = cursorReader11.a(3);
                aLong12.getClass();
                String string18 = cursorReader11.b(4);
                return itemConstructorRef.invoke(keyString5, string17, stringOr3, aLong12, string18, cursorReader11.readLong(5), cursorReader11.readLong(6), cursorReader11.readLong(7));
            case 27:
                Row9Factory row9Factory = Row9Factory.instance;
                t2.a_2 cursorReader12 = (t2.a_2) obj;
                // Row9Factory gets nine values; the strings at positions 1, 4, 6 and 8 must be
                // non-null, while 2, 3, 5 and 7 may be null.
                Long longId4 = CursorHelper.readId(cursorReader12, 0);
                String string19 = cursorReader12.b(1);
                string19.getClass();
                String string20 = cursorReader12.b(2);
                String string21 = cursorReader12.b(3);
                String string22 = cursorReader12.b(4);
                string22.getClass();
                String string23 = cursorReader12.b(5);
                String string24 = cursorReader12.b(6);
                string24.getClass();
                String string25 = cursorReader12.b(7);
                String string26 = cursorReader12.b(8);
                string26.getClass();
                return row9Factory.invoke(longId4, string19, string20, string21, string22, string23, string24, string25, string26);
            case 28:
                Function1 function117 = (Function1) obj;
                function117.getClass();
                function117.invoke("movie");
                return unit;
            default:
                // Any kind not matched above, such as 29 or -1, calls the callback with "profile",
                // the same name kind 12 uses.
                Function1 function118 = (Function1) obj;
                function118.getClass();
                function118.invoke("profile");
                return unit;
        }
    }
}
