/*
 * Groups many single-argument callbacks behind one Function1. Row mappers read cursor columns by
 * index into records, some callbacks hand a fixed name to the function they receive, and others
 * configure a JsonBuilder or transform regex matches, pairs and strings. The instance holds only
 * its kind, so calls are independent. The argument's runtime type must match the cast of the
 * chosen branch, or a ClassCastException follows.
 */
package app.db;

import app.db2.CursorReader;
import app.feed.HtmlText;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import io.ktor.events.EventDefinition;
import kotlinx.serialization.json.JsonBuilder;
import helpers.CursorHelper;
import platform.Message;

import java.util.Map;

/* One class for many small lambdas; kind selects which body runs. */
public final class LambdaDispatch implements Function1 {
    /**
     * Values 0 to 28 have their own case; every other value falls to the default HTML entity
     * branch.
     */
    public final int kind;

    public LambdaDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cursor) {
        switch (kind) {
            // Kinds 0, 3, 4, 6, 11, 12, 13 and 14 call the received callback once with a fixed
            // name and return Unit; 0 and 3 pass the same name, as do 12 and 14.
            case 0: {
                Function1 fn = (Function1) cursor;
                fn.getClass();
                fn.invoke("favorite");
                return Unit.INSTANCE;
            }
            // Column indexes 0 to 6 are positional, so changing the order of the selected columns
            // changes which value lands in which SellelioLatest field.
            case 1: {
                RecordingRecordFactory factory = RecordingRecordFactory.INSTANCE;
                CursorReader row = (CursorReader) cursor;
                String key = CursorHelper.readRequiredString(row, 0);
                String showKey = row.readString(1);
                Long airDate = CursorHelper.readLongFrom(showKey, row, 2);
                String _title = row.readString(3);
                String title = _title;
                String _language = row.readString(4);
                String language = _language;
                String showName = CursorHelper.readStringFrom(language, row, 5);
                String _topic = row.readString(6);
                String topic = _topic;
                factory.getClass();
                // The air date is unboxed here, so a null from column 2 throws
                // NullPointerException instead of producing a record.
                long airDateValue = ((Number) airDate).longValue();
                showKey.getClass();
                language.getClass();
                showName.getClass();
                return new SellelioLatest(key, showKey, airDateValue, title, language, showName, topic);
            }
            // Kinds 2 and 8 both return whatever CursorHelper.readAny yields for column 0,
            // unchanged.
            case 2: {
                return CursorHelper.readAny((CursorReader) cursor, 0);
            }
            case 3: {
                Function1 fn2 = (Function1) cursor;
                fn2.getClass();
                fn2.invoke("favorite");
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 fn3 = (Function1) cursor;
                fn3.getClass();
                fn3.invoke("movie");
                return Unit.INSTANCE;
            }
            // Season and episode each reach LongsFactory twice: once as read, and once after
            // CursorHelper.defaultLong combines them with columns 3 and 5.
            case 5: {
                LongsFactory factory2 = LongsFactory.FACTORY;
                CursorReader row2 = (CursorReader) cursor;
                String key2 = CursorHelper.readRequiredString(row2, 0);
                String name = row2.readString(1);
                Long season = row2.readLong(2);
                Long seasonDef = CursorHelper.defaultLong(season, row2, 3);
                Long episode = row2.readLong(4);
                Long episodeDef = CursorHelper.defaultLong(episode, row2, 5);
                return factory2.invoke(key2, name, season, seasonDef, episode, episodeDef);
            }
            case 6: {
                Function1 fn4 = (Function1) cursor;
                fn4.getClass();
                fn4.invoke("source");
                return Unit.INSTANCE;
            }
            // Title (column 1) and meta (column 3) must be non-null for StringQuadFactory, while
            // host (column 2) may be null.
            case 7: {
                StringQuadFactory factory3 = StringQuadFactory.quadFactory;
                CursorReader row3 = (CursorReader) cursor;
                String key3 = CursorHelper.readRequiredString(row3, 0);
                String title2 = row3.readString(1);
                title2.getClass();
                String host = row3.readString(2);
                String meta = row3.readString(3);
                meta.getClass();
                return factory3.invoke(key3, title2, host, meta);
            }
            case 8: {
                return CursorHelper.readAny((CursorReader) cursor, 0);
            }
            case 9: {
                StringConstructor stringConstructor = StringConstructor.INSTANCE;
                CursorReader row4 = (CursorReader) cursor;
                row4.getClass();
                return stringConstructor.invoke(row4.readString(0));
            }
            // Runtime and duration stay boxed and may be null; the air date is unboxed, and show
            // key and show name are required.
            case 10: {
                ItemCtorRef itemCtorRef = ItemCtorRef.INSTANCE;
                CursorReader row5 = (CursorReader) cursor;
                String key4 = CursorHelper.readRequiredString(row5, 0);
                String showKey2 = row5.readString(1);
                Long airDate2 = CursorHelper.readLongFrom(showKey2, row5, 2);
                Long runtimeMinutes = row5.readLong(3);
                String cover = row5.readString(4);
                String showName2 = row5.readString(5);
                showName2.getClass();
                Long duration = row5.readLong(6);
                itemCtorRef.getClass();
                long airDateValue2 = ((Number) airDate2).longValue();
                showKey2.getClass();
                showName2.getClass();
                return new SellelioShowsFavorite(key4, showKey2, airDateValue2, runtimeMinutes, cover, showName2, duration);
            }
            case 11: {
                Function1 fn5 = (Function1) cursor;
                fn5.getClass();
                fn5.invoke("watch_progress");
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 fn6 = (Function1) cursor;
                fn6.getClass();
                fn6.invoke("stream_quality");
                return Unit.INSTANCE;
            }
            case 13: {
                Function1 fn7 = (Function1) cursor;
                fn7.getClass();
                fn7.invoke("series");
                return Unit.INSTANCE;
            }
            case 14: {
                Function1 fn8 = (Function1) cursor;
                fn8.getClass();
                fn8.invoke("stream_quality");
                return Unit.INSTANCE;
            }
            case 15: {
                return CursorHelper.readRequiredString((CursorReader) cursor, 0);
            }
            // Returns a new empty LockFreeLinkedListHead for each event definition; the definition
            // is only null-checked, never read.
            case 16: {
                ((EventDefinition) cursor).getClass();
                return new io.ktor.util.internal.LockFreeLinkedListHead();
            }
            // Kinds 17, 26 and 27 all ignore unknown keys. 17 and 26 also drop explicit nulls and
            // differ only in encoding defaults (17 off, 26 on), while 27 leaves the other settings
            // alone.
            case 17: {
                JsonBuilder flag = (JsonBuilder) cursor;
                flag.getClass();
                flag.setIgnoreUnknownKeys(true);
                flag.setExplicitNulls(false);
                flag.setEncodeDefaults(false);
                return Unit.INSTANCE;
            }
            // Builds a Pair from capture groups 2 and 4. A group that did not take part is null in
            // the collection and becomes an empty string, so a match lacking both gives ("", "").
            case 18: {
                MatchResult match = (MatchResult) cursor;
                match.getClass();
                MatchGroupCollection fields = match.getGroups();
                MatchGroup field = fields.get(2);
                String key5 = field != null ? field.getValue() : "";
                MatchGroup field2 = fields.get(4);
                String value = field2 != null ? field2.getValue() : "";
                return new Pair(key5, value);
            }
            // Predicate that keeps pairs whose key does not start with "$"; the result is boxed to
            // Boolean.
            case 19: {
                Pair pair = (Pair) cursor;
                pair.getClass();
                return !StringsKt.startsWith((String) pair.getFirst(), "$", false);
            }
            case 20: {
                Pair pair2 = (Pair) cursor;
                pair2.getClass();
                String value2 = (String) pair2.getSecond();
                // Strips one pair of enclosing double quotes, turning the five-character "abc"
                // into abc. A lone quote character passes both checks, but removeSurrounding needs
                // room for two quotes and returns it unchanged.
                if (StringsKt.startsWith(value2, "\"", false) && StringsKt.endsWith(value2, "\"", false)) {
                    value2 = StringsKt.removeSurrounding(value2, "\"");
                    pair2 = new Pair(pair2.getFirst(), value2);
                }
                return pair2;
            }
            // ("a", 1) renders as a=1, while a null second value gives just a, with no equals
            // sign.
            case 21: {
                Pair pair3 = (Pair) cursor;
                pair3.getClass();
                String key6 = (String) pair3.getFirst();
                Object value3 = pair3.getSecond();
                return value3 != null ? key6 + "=" + value3 : key6;
            }
            case 22: {
                CharSequence tag = (CharSequence) cursor;
                tag.getClass();
                return tag.toString();
            }
            // Kinds 23, 24 and 25 return an Integer length: of the pair's first string, of the
            // char sequence, or of the message text.
            case 23: {
                Pair pair4 = (Pair) cursor;
                pair4.getClass();
                return ((String) pair4.getFirst()).length();
            }
            case 24: {
                CharSequence tag2 = (CharSequence) cursor;
                tag2.getClass();
                return tag2.length();
            }
            case 25: {
                Message holder = (Message) cursor;
                holder.getClass();
                return holder.text.length();
            }
            case 26: {
                JsonBuilder flag2 = (JsonBuilder) cursor;
                flag2.getClass();
                flag2.setIgnoreUnknownKeys(true);
                flag2.setExplicitNulls(false);
                flag2.setEncodeDefaults(true);
                return Unit.INSTANCE;
            }
            case 27: {
                JsonBuilder flag3 = (JsonBuilder) cursor;
                flag3.getClass();
                flag3.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            // Keeps at most two characters: en-US gives en, and a one-character or empty code
            // comes back whole.
            case 28: {
                String code = (String) cursor;
                code.getClass();
                return StringsKt.take(code, 2);
            }
            // Reached for kind 29 and any unmatched kind. Group 1 is looked up in
            // HtmlText.entityTable, and with no mapping the whole matched text is returned, so
            // unknown entities stay as written.
            default: {
                MatchResult match2 = (MatchResult) cursor;
                match2.getClass();
                String name2 = (String) ((Map) HtmlText.entityTable).get(((List) match2.getGroupValues()).get(1));
                return name2 == null ? match2.getValue() : name2;
            }
        }
    }
}
