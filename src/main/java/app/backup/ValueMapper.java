/*
 * Bundles many small functions behind one Function1, choosing the body by the kind number fixed at
 * construction. The cases cover raising a JSON document to version 3, Json builder settings,
 * reading episode fields, shortening URL text, rendering Kotlin type projections, picking a
 * coroutine dispatcher, and handing fixed names to callbacks. Most of the remaining cases turn
 * cursor rows into typed records through factories. Any kind not listed, negative values included,
 * falls to the default row mapper.
 */
package app.backup;

import app.db.ChannelEntryFactory;
import app.db.DownloadRecordFactory;
import app.db.KeyedRatingFactory;
import app.db.StringLongFactory2;
import app.db.NamedIdFactory;
import app.db.NamedLongFactory;
import app.db.PodcastEpisode;
import app.db.PodcastEpisodeFactory;
import app.db.ResumeSeries;
import app.db.ProgressRecordFactory;
import app.db.OwnSlotsFactory;
import app.db.MovieWorkRowFactory;
import app.db.StringLongFactory;
import app.xtream.Episode;
import helpers.CursorHelper;
import common.Fallback;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import app.db2.CursorReader;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ValueMapper implements Function1 {
    /**
     * Fixed at construction; every invoke switches on it.
     */
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The type argument is ignored: this form always renders type projections (kind 8).
     */
    public ValueMapper(TypeReference type) {
        super();
        this.kind = 8;
    }

    public final Object invoke(Object arg) {
        int selector = this.kind;
        Unit un = Unit.INSTANCE;
        switch (selector) {
            case 0: {
                JsonObject obj = (JsonObject) arg;
                obj.getClass();
                Integer vInteger = 3;
                // Returns a new object with version set to 3. Map plus lets the right side win, so
                // an existing version entry is replaced in place and the other keys keep their
                // order.
                Map map = Collections.singletonMap("version", JsonElementKt.JsonPrimitive(vInteger));
                map.getClass();
                LinkedHashMap m = (LinkedHashMap) MapsKt.plus(obj, map);
                return new JsonObject(m);
            }
            case 1: {
                // Kinds 1 and 2 return the season and the number of an Episode, throwing on a null
                // argument.
                Episode episode = (Episode) arg;
                episode.getClass();
                return episode.season;
            }
            case 2: {
                Episode episode = (Episode) arg;
                episode.getClass();
                return episode.number;
            }
            case 3: {
                // Configures a Json builder to accept lenient input, returning Unit as a builder
                // lambda must.
                JsonBuilder builder = (JsonBuilder) arg;
                builder.getClass();
                builder.setLenient(true);
                return un;
            }
            case 4: {
                // Output settings: unknown keys ignored, null properties omitted, and pretty
                // printing with a two-space indent.
                JsonBuilder builder = (JsonBuilder) arg;
                builder.getClass();
                builder.setIgnoreUnknownKeys(true);
                builder.setExplicitNulls(false);
                builder.setPrettyPrint(true);
                builder.setPrettyPrintIndent("  ");
                return un;
            }
            case 5: {
                JsonBuilder builder = (JsonBuilder) arg;
                builder.getClass();
                builder.setIgnoreUnknownKeys(true);
                return un;
            }
            case 6: {
                MatchResult match = (MatchResult) arg;
                match.getClass();
                // Shortens matched text in three passes. Matches of the credentials pattern become
                // their first group followed by "…@". When queryStart is non-negative, everything
                // from there on becomes "?…". Path matches are then rewritten by kind 7.
                String text = match.getValue();
                String redacted = crashreport.CrashReporter.CREDENTIALS_PATTERN.replace(text, "$1…@");
                int queryStart = ca.p_2.R0(redacted, '?', 0, 6);
                String string = redacted;
                if (queryStart >= 0) {
                    String substring = redacted.substring(0, queryStart);
                    substring.getClass();
                    string = substring.concat("?…");
                }
                return crashreport.CrashReporter.PATH_PATTERN.replace(string, new ValueMapper(7));
            }
            case 7: {
                MatchResult match = (MatchResult) arg;
                match.getClass();
                // Builds "/" plus capture group 1 plus "/…/…/", e.g. a group "x" gives "/x/…/…/".
                return "/" + ((List) match.getGroupValues()).get(1) + "/…/…/";
            }
            case 8: {
                KTypeProjection projection = (KTypeProjection) arg;
                projection.getClass();
                // A null variance is the star projection and renders as "*". KVariance ordinals 0,
                // 1 and 2 are INVARIANT, IN and OUT, giving "T", "in T" and "out T". A
                // TypeReference renders through its own toString.
                KVariance variance = projection.getVariance();
                if (variance == null) {
                    return "*";
                }
                KType type = projection.getType();
                TypeReference renderer = type instanceof TypeReference ? (TypeReference) type : null;
                String string = renderer != null ? renderer.toString() : String.valueOf(type);
                int ordinal = variance.ordinal();
                if (ordinal == 0) return string;
                if (ordinal == 1) return "in ".concat(string);
                if (ordinal == 2) return "out ".concat(string);
                Fallback.noMatchingBranch();
                return null;
            }
            case 9: {
                CoroutineContext.Element element = (CoroutineContext.Element) arg;
                // Returns the element only when it is a CoroutineDispatcher, and null otherwise.
                boolean b = element instanceof CoroutineDispatcher;
                return b ? (CoroutineDispatcher) element : null;
            }
            case 10: {
                Function1 function1 = (Function1) arg;
                function1.getClass();
                // Kinds 10, 12, 18, 24 and 27 each call the given callback once with a fixed name:
                // "source", "visibility", "visibility", "setting" and "stream_choice".
                function1.invoke("source");
                return un;
            }
            case 11: {
                // Builds a record from columns 0 and 1, with column 1 null-checked before both go
                // to the factory. Kinds 13, 22, 23 and 25 have the same shape with other
                // factories, and 13 and 23 are identical.
                StringLongFactory factory = StringLongFactory.FACTORY;
                t2.a_2 cursor = (t2.a_2) arg;
                String col0 = CursorHelper.stringAt(cursor, 0);
                Long col1 = cursor.a(1);
                col1.getClass();
                return factory.invoke(col0, col1);
            }
            case 12: {
                Function1 function1 = (Function1) arg;
                function1.getClass();
                function1.invoke("visibility");
                return un;
            }
            case 13: {
                NamedIdFactory factory = NamedIdFactory.INSTANCE;
                t2.a_2 cursor = (t2.a_2) arg;
                String col0 = CursorHelper.stringAt(cursor, 0);
                Long col1 = cursor.a(1);
                col1.getClass();
                return factory.invoke(col0, col1);
            }
            case 14: {
                // Fifteen columns become a PodcastEpisode directly, and the factory is only
                // null-checked. Column 14 must be non-null and is unboxed to long; the others are
                // passed as read.
                PodcastEpisodeFactory factory = PodcastEpisodeFactory.INSTANCE;
                t2.a_2 cursor = (t2.a_2) arg;
                String col0 = CursorHelper.stringAt(cursor, 0);
                String col1 = cursor.b(1);
                String col2 = CursorHelper.stringAfterString(col1, cursor, 2);
                String col3 = cursor.b(3);
                String col4 = cursor.b(4);
                String col5 = cursor.b(5);
                Long col6 = cursor.a(6);
                Long col7 = cursor.a(7);
                Long col8 = cursor.a(8);
                Long col9 = cursor.a(9);
                String col10 = cursor.b(10);
                Long col11 = cursor.a(11);
                Long col12 = cursor.a(12);
                Long col13 = cursor.a(13);
                Long col14 = cursor.a(14);
                col14.getClass();
                factory.getClass();
                long col14Value = ((Number) col14).longValue();
                return new PodcastEpisode(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10,
                        col11, col12, col13, col14Value);
            }
            case 15: {
                // Six columns go to the factory; column 2 must be non-null.
                ChannelEntryFactory factory = ChannelEntryFactory.CONSTRUCTOR;
                t2.a_2 cursor = (t2.a_2) arg;
                String col0 = CursorHelper.stringAt(cursor, 0);
                Long col1 = cursor.a(1);
                String col2 = cursor.b(2);
                col2.getClass();
                String col3 = cursor.b(3);
                String col4 = cursor.b(4);
                String col5 = cursor.b(5);
                return factory.invoke(col0, col1, col2, col3, col4, col5);
            }
            case 16: {
                t2.a_2 cursor = (t2.a_2) arg;
                // Kinds 16 and 26 return column 0 as a string, and kinds 20 and 28 return it as a
                // long.
                return CursorHelper.stringAt(cursor, 0);
            }
            case 17: {
                // Thirteen columns become a ResumeSeries directly. Columns 0, 5, 8, 9, 10 and 11
                // are unboxed to long, so a null in any of them throws. Columns 6 and 7 must be
                // non-null, and column 12 may stay null.
                DownloadRecordFactory factory = DownloadRecordFactory.FACTORY;
                t2.a_2 cursor = (t2.a_2) arg;
                Long col0 = CursorHelper.longAt(cursor, 0);
                String col1 = cursor.b(1);
                String col2 = CursorHelper.stringAfterString(col1, cursor, 2);
                String col3 = cursor.b(3);
                String col4 = cursor.b(4);
                Long col5 = cursor.a(5);
                String col6 = CursorHelper.stringAfterLong(col5, cursor, 6);
                String col7 = cursor.b(7);
                Long col8 = CursorHelper.longAfterString(col7, cursor, 8);
                Long col9 = cursor.a(9);
                Long col10 = CursorHelper.longAfterLong(col9, cursor, 10);
                Long col11 = cursor.a(11);
                col11.getClass();
                Long col12 = cursor.a(12);
                factory.getClass();
                long col0Value = ((Number) col0).longValue();
                long col5Value = ((Number) col5).longValue();
                long col8Value = ((Number) col8).longValue();
                long col9Value = ((Number) col9).longValue();
                long col10Value = ((Number) col10).longValue();
                long col11Value = ((Number) col11).longValue();
                col6.getClass();
                col7.getClass();
                return new ResumeSeries(col0Value, col1, col2, col3, col4, col5Value, col6, col7, col8Value,
                        col9Value, col10Value, col11Value, col12);
            }
            case 18: {
                Function1 function1 = (Function1) arg;
                function1.getClass();
                function1.invoke("visibility");
                return un;
            }
            case 19: {
                // Nine columns go to the factory as read; none is checked here.
                OwnSlotsFactory factory = OwnSlotsFactory.ownSlotsFactory;
                t2.a_2 cursor = (t2.a_2) arg;
                String col0 = CursorHelper.stringAt(cursor, 0);
                Long col1 = cursor.a(1);
                String col2 = CursorHelper.stringAfterLong(col1, cursor, 2);
                String col3 = cursor.b(3);
                String col4 = cursor.b(4);
                Long col5 = cursor.a(5);
                Long col6 = CursorHelper.longAfterLong(col5, cursor, 6);
                Long col7 = cursor.a(7);
                return factory.invoke(col0, col1, col2, col3, col4, col5, col6, col7,
                        CursorHelper.stringAfterLong(col7, cursor, 8));
            }
            case 20: {
                t2.a_2 cursor = (t2.a_2) arg;
                return CursorHelper.longAt(cursor, 0);
            }
            case 21: {
                // Four columns go to the factory; column 3 must be non-null.
                ProgressRecordFactory factory = ProgressRecordFactory.FACTORY;
                t2.a_2 cursor = (t2.a_2) arg;
                String col0 = CursorHelper.stringAt(cursor, 0);
                String col1 = cursor.b(1);
                Long col2 = CursorHelper.longAfterString(col1, cursor, 2);
                Long col3 = cursor.a(3);
                col3.getClass();
                return factory.invoke(col0, col1, col2, col3);
            }
            case 22: {
                StringLongFactory2 factory = StringLongFactory2.FACTORY;
                t2.a_2 cursor = (t2.a_2) arg;
                String col0 = CursorHelper.stringAt(cursor, 0);
                Long col1 = cursor.a(1);
                col1.getClass();
                return factory.invoke(col0, col1);
            }
            case 23: {
                NamedIdFactory factory = NamedIdFactory.INSTANCE;
                t2.a_2 cursor = (t2.a_2) arg;
                String col0 = CursorHelper.stringAt(cursor, 0);
                Long col1 = cursor.a(1);
                col1.getClass();
                return factory.invoke(col0, col1);
            }
            case 24: {
                Function1 function1 = (Function1) arg;
                function1.getClass();
                function1.invoke("setting");
                return un;
            }
            case 25: {
                KeyedRatingFactory factory = KeyedRatingFactory.keyedRatingFactory;
                t2.a_2 cursor = (t2.a_2) arg;
                String col0 = CursorHelper.stringAt(cursor, 0);
                Long col1 = cursor.a(1);
                col1.getClass();
                return factory.invoke(col0, col1);
            }
            case 26: {
                t2.a_2 cursor = (t2.a_2) arg;
                return CursorHelper.stringAt(cursor, 0);
            }
            case 27: {
                Function1 function1 = (Function1) arg;
                function1.getClass();
                function1.invoke("stream_choice");
                return un;
            }
            case 28: {
                t2.a_2 cursor = (t2.a_2) arg;
                return CursorHelper.longAt(cursor, 0);
            }
            default: {
                // Reached by every kind not matched above. Six columns go to MovieWorkRowFactory,
                // and column 1 must be non-null.
                MovieWorkRowFactory factory = MovieWorkRowFactory.INSTANCE;
                t2.a_2 cursor = (t2.a_2) arg;
                String col0 = CursorHelper.stringAt(cursor, 0);
                String col1 = cursor.b(1);
                col1.getClass();
                String col2 = cursor.b(2);
                String col3 = cursor.b(3);
                String col4 = cursor.b(4);
                String col5 = CursorHelper.stringAfterString(col4, cursor, 5);
                return factory.invoke(col0, col1, col2, col3, col4, col5);
            }
        }
    }
}
