package app.db;

import app.db2.CursorReader;
import app.feed.HtmlText;
import ca.BytesText;
import ca.MatchGroups;
import ca.RegexMatch;
import ca.StringField;
import ca.StringFields;
import config.ConfigScope;
import flags.FlagState;
import helpers.CursorHelper;
import p6.Pair2;
import texts.TextHolder;
import texts.TextUtils;

import java.util.Map;

/* One class for many small lambdas; kind selects which body runs. */
public final class LambdaDispatch implements f7.j {
    public final int kind;

    public LambdaDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object cursor) {
        // kind is fixed at construction. Any value above 28 runs the default branch.
        switch (kind) {
            // Cases 0, 3, 4, 6, 11, 12, 13 and 14 only call the given function with a fixed name.
            // 0 and 3 pass the same name, as do 12 and 14.
            case 0: {
                f7.j fn = (f7.j) cursor;
                fn.getClass();
                fn.a("favorite");
                return p6.x_2.a;
            }
            // Reads columns 0 to 6 by position, so the query's column order must match.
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
                // Unboxing throws if the air date column was null.
                long airDateValue = ((Number) airDate).longValue();
                showKey.getClass();
                language.getClass();
                showName.getClass();
                return new SellelioLatest(key, showKey, airDateValue, title, language, showName, topic);
            }
            case 2: {
                return CursorHelper.readAny((CursorReader) cursor, 0);
            }
            case 3: {
                f7.j fn2 = (f7.j) cursor;
                fn2.getClass();
                fn2.a("favorite");
                return p6.x_2.a;
            }
            case 4: {
                f7.j fn3 = (f7.j) cursor;
                fn3.getClass();
                fn3.a("movie");
                return p6.x_2.a;
            }
            // Season and episode come from columns 2 and 4. Columns 3 and 5 are read through
            // defaultLong alongside them.
            case 5: {
                LongsFactory factory2 = LongsFactory.INSTANCE;
                CursorReader row2 = (CursorReader) cursor;
                String key2 = CursorHelper.readRequiredString(row2, 0);
                String name = row2.readString(1);
                Long season = row2.readLong(2);
                Long seasonDef = CursorHelper.defaultLong(season, row2, 3);
                Long episode = row2.readLong(4);
                Long episodeDef = CursorHelper.defaultLong(episode, row2, 5);
                return factory2.create(key2, name, season, seasonDef, episode, episodeDef);
            }
            case 6: {
                f7.j fn4 = (f7.j) cursor;
                fn4.getClass();
                fn4.a("source");
                return p6.x_2.a;
            }
            // Title and meta must be non-null, while host may be null.
            case 7: {
                StringQuadFactory factory3 = StringQuadFactory.quadFactory;
                CursorReader row3 = (CursorReader) cursor;
                String key3 = CursorHelper.readRequiredString(row3, 0);
                String title2 = row3.readString(1);
                title2.getClass();
                String host = row3.readString(2);
                String meta = row3.readString(3);
                meta.getClass();
                return factory3.create(key3, title2, host, meta);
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
                // Same unboxing as case 1, so a null air date throws.
                long airDateValue2 = ((Number) airDate2).longValue();
                showKey2.getClass();
                showName2.getClass();
                return new SellelioShowsFavorite(key4, showKey2, airDateValue2, runtimeMinutes, cover, showName2, duration);
            }
            case 11: {
                f7.j fn5 = (f7.j) cursor;
                fn5.getClass();
                fn5.a("watch_progress");
                return p6.x_2.a;
            }
            case 12: {
                f7.j fn6 = (f7.j) cursor;
                fn6.getClass();
                fn6.a("stream_quality");
                return p6.x_2.a;
            }
            case 13: {
                f7.j fn7 = (f7.j) cursor;
                fn7.getClass();
                fn7.a("series");
                return p6.x_2.a;
            }
            case 14: {
                f7.j fn8 = (f7.j) cursor;
                fn8.getClass();
                fn8.a("stream_quality");
                return p6.x_2.a;
            }
            case 15: {
                return CursorHelper.readRequiredString((CursorReader) cursor, 0);
            }
            // The scope is only null-checked, and a new instance is returned on every call.
            case 16: {
                ((ConfigScope) cursor).getClass();
                return new io.ktor.util.internal.a_2();
            }
            // 17 leaves the flag started, not ready and disabled. 26 is the same but enabled. 27
            // sets only started and keeps the rest.
            case 17: {
                FlagState flag = (FlagState) cursor;
                flag.getClass();
                flag.started = true;
                flag.ready = false;
                flag.enabled = false;
                return p6.x_2.a;
            }
            // Group 2 becomes the key and group 4 the value. A missing group yields an empty
            // string, never null.
            case 18: {
                RegexMatch match = (RegexMatch) cursor;
                match.getClass();
                StringFields fields = match.fields;
                StringField field = fields.field(2);
                String key5 = field != null ? field.value : "";
                StringField field2 = fields.field(4);
                String value = field2 != null ? field2.value : "";
                return new Pair2(key5, value);
            }
            // Keeps pairs whose key does not start with "$".
            case 19: {
                Pair2 pair = (Pair2) cursor;
                pair.getClass();
                return !BytesText.startsWith((String) pair.first, "$", false);
            }
            // Only values that both start and end with a double quote are rewritten into a new
            // pair. Any other pair is returned as the same object.
            case 20: {
                Pair2 pair2 = (Pair2) cursor;
                pair2.getClass();
                String value2 = (String) pair2.second;
                if (BytesText.startsWith(value2, "\"", false) && BytesText.endsWith(value2, "\"", false)) {
                    value2 = ca.p_2.d1(value2);
                    pair2 = new Pair2(pair2.first, value2);
                }
                return pair2;
            }
            // Gives "key=value", or just the key when the value is null, for example ("a", 1)
            // becomes "a=1".
            case 21: {
                Pair2 pair3 = (Pair2) cursor;
                pair3.getClass();
                String key6 = (String) pair3.first;
                Object value3 = pair3.second;
                return value3 != null ? key6 + "=" + value3 : key6;
            }
            case 22: {
                CharSequence tag = (CharSequence) cursor;
                tag.getClass();
                return tag.toString();
            }
            case 23: {
                Pair2 pair4 = (Pair2) cursor;
                pair4.getClass();
                return ((String) pair4.first).length();
            }
            case 24: {
                CharSequence tag2 = (CharSequence) cursor;
                tag2.getClass();
                return tag2.length();
            }
            case 25: {
                TextHolder holder = (TextHolder) cursor;
                holder.getClass();
                return holder.text.length();
            }
            case 26: {
                FlagState flag2 = (FlagState) cursor;
                flag2.getClass();
                flag2.started = true;
                flag2.ready = false;
                flag2.enabled = true;
                return p6.x_2.a;
            }
            case 27: {
                FlagState flag3 = (FlagState) cursor;
                flag3.getClass();
                flag3.started = true;
                return p6.x_2.a;
            }
            case 28: {
                String code = (String) cursor;
                code.getClass();
                return TextUtils.take(code, 2);
            }
            // Looks up group 1 in HtmlText.entityTable. With no entry, the whole matched text is
            // returned unchanged.
            default: {
                RegexMatch match2 = (RegexMatch) cursor;
                match2.getClass();
                String name2 = (String) ((Map) HtmlText.entityTable).get(((MatchGroups) match2.groups()).get(1));
                return name2 == null ? match2.value() : name2;
            }
        }
    }
}
