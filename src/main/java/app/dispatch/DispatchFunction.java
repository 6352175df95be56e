/*
 * Packs many unrelated one-argument operations into one Function1: the constructor fixes an int
 * kind and a target object, and each invoke call switches on kind to decide how to cast target and
 * the argument and what to do with them. The kinds fall into groups. Kinds 2 to 5 are coroutine
 * job and handle callbacks. Kinds 6 and 12 are JSON row collectors that fill a map held as target.
 * Kinds 8 to 11 are text and regex helpers, and kind 7 is a database clean-up step. Kinds 13 to 28
 * and the default are cursor row mappers that read columns in order and pass them to a factory
 * held as target. The only state is the two final fields, and every call must pass the argument
 * type its kind expects or the casts throw ClassCastException.
 */
package app.dispatch;

import android.app.Activity;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.talnotia.media.zap.MainActivity;


import helpers.CursorHelper;

import engine.EngineLog;


import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import jsonutil.JsonFields;

import io.ktor.util.logging.LoggerJvmKt;

import org.slf4j.Logger;

import app.feed.HtmlText;

import app.media2.CatalogSyncer;
import app.media2.ParamAdapter;
import app.media2.QueryInvoker;
import app.media2.ToChannelReference;
import app.media2.ValueMapper;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;

import app.recording.ArgumentMapper;
import runtime.Equality;
import kotlin.jvm.functions.FunctionN;

import kotlin.jvm.internal.Intrinsics;

import app.db2.CursorReader;
import app.db2.SqlDatabase;

import app.data.AppDatabase;
import app.seed.shuffle.StoreSession;

import app.db.ColumnMapper;

import teletext.TeletextPage;


import values.ValueHolder;

import app.content.ImageSource;
import app.content.WallpaperImage;
import app.content.WallpaperParser;

/** Shared function object; {@code kind} selects the operation that {@link #invoke} applies to {@code target}. */
public final class DispatchFunction implements Function1 {
    /**
     * Selects the switch branch in invoke; values 0 to 28 have their own cases, and every other
     * value, negative ones included, falls to the default cursor mapper, which expects a
     * ParamAdapter target.
     */
    public final int kind;
    /**
     * Receiver or collaborator for the chosen kind; its runtime type must match the cast that
     * kind's branch applies, for example a CompletableJob for kinds 2 and 3 or a HashMap for kind
     * 6.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatched pair fails only later, when invoke
     * casts target.
     */
    public DispatchFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns a computed value, or Unit.INSTANCE for kinds that act by side effect. The expected
     * type of obj changes with kind: Boolean for 1, Throwable for 2 and 3, JsonObject for 6 and
     * 12, Integer for 8 and 9, IntRange for 10, MatchResult for 11 and CursorReader from 13 on,
     * while kinds 0, 4, 5 and 7 ignore it.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Shared return value for every branch that acts only by side effect.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // Stays false, so in kind 6 an entry whose in_use is absent or not a JSON primitive passes
        // the in_use check.
        boolean excluded = false;
        switch (i) {
            case 0:
                // Kind 0 ignores the argument and returns whatever the holder's value() yields at
                // call time.
                return ((ValueHolder) target).value();
            case 1: {
                // Kind 1 reads the Boolean argument: true sets the window flag, false clears it.
                Activity activity = (MainActivity) target;
                // 128 keeps the screen on
                if (((Boolean) obj).booleanValue()) {
                    activity.getWindow().addFlags(128);
                } else {
                    activity.getWindow().clearFlags(128);
                }
                return unit;
            }
            case 2: {
                // Kind 2 completes the target job whatever Throwable arrives, null or not, so the
                // outcome is the same after success or failure.
                CompletableJob completableTask = (CompletableJob) target;
                Throwable cause = (Throwable) obj;
                completableTask.complete();
                return unit;
            }
            case 3: {
                CompletableJob requestJob = (CompletableJob) target;
                Throwable cause = (Throwable) obj;
                Logger logger = EngineLog.LOGGER;
                // A non-null cause means the engine job failed, and the request job is cancelled
                // with a CancellationException that carries that cause, so its waiters see the
                // original error. A null cause means normal completion, and the request job is
                // completed instead of cancelled.
                if (cause != null) {
                    if (LoggerJvmKt.isTraceEnabled(logger)) {
                        logger.trace("Cancelling request because engine Job failed with error", cause);
                    }
                    requestJob.cancel(ExceptionsKt.CancellationException("Engine failed", cause));
                } else {
                    logger.trace("Cancelling request because engine Job completed");
                    requestJob.complete();
                }
                return unit;
            }
            case 4:
                ((DisposableHandle) target).dispose();
                return unit;
            case 5: {
                Job job = (Job) target;
                // Passing null lets the job use its default cancellation exception.
                job.cancel(null);
                return unit;
            }
            case 6: {
                // Collects channel urls, skipping feeds, entries marked as not in use and SVG images
                HashMap hashMap = (HashMap) target;
                JsonObject jsonObject = (JsonObject) obj;
                // A missing channel or url, or any feed value, drops the row before in_use and
                // format are looked at.
                String channel = JsonFields.stringOrNull(jsonObject, "channel");
                String str = null;
                if (channel != null) {
                    String url = JsonFields.stringOrNull(jsonObject, "url");
                    if (url != null && JsonFields.stringOrNull(jsonObject, "feed") == null) {
                        Object inUse = jsonObject.get("in_use");
                        JsonPrimitive jsonPrimitive = inUse instanceof JsonPrimitive ? (JsonPrimitive) inUse : null;
                        // Only an in_use value that reads as boolean false excludes the entry; an
                        // absent, null or non-boolean value keeps it.
                        if (jsonPrimitive != null ? !Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(jsonPrimitive), Boolean.FALSE) : !excluded) {
                            String format = JsonFields.stringOrNull(jsonObject, "format");
                            if (format != null) {
                                // Upper-casing with Locale.ROOT makes "svg" and "Svg" match as
                                // well and avoids locale-specific case rules such as the Turkish
                                // dotless i.
                                str = format.toUpperCase(Locale.ROOT);
                            }
                            // containsKey keeps the first url seen for a channel, so later rows
                            // for the same channel are ignored rather than overwriting it.
                            if (!Equality.areEqual(str, "SVG") && !hashMap.containsKey(channel)) {
                                hashMap.put(channel, url);
                            }
                        }
                    }
                }
                return unit;
            }
            case 7: {
                // Kind 7 ignores its argument and runs three steps in order: it deletes tmdb_match
                // rows that have no tmdb_id, notifies with the same query identifier, then stores
                // "2" under the tmdb.rules setting.
                CatalogSyncer catalogSyncer = (CatalogSyncer) target;
                StoreSession storeSession = ((AppDatabase) catalogSyncer.host).queries;
                ((SqlDatabase) storeSession.driver).execute(-1815810547, "DELETE FROM tmdb_match WHERE tmdb_id IS NULL", null);
                // Runs after the delete so that any refresh it triggers sees those rows already
                // gone; the identifier is the same one passed to execute.
                storeSession.notifyQueries(-1815810547, new ColumnMapper(1));
                ((AppDatabase) catalogSyncer.host).queries.putSetting("tmdb.rules", "2");
                return unit;
            }
            case 8: {
                int row = (Integer) obj;
                // Joins the cells of the given row with no separator, prefix or postfix, and each
                // cell goes through ValueMapper(12) first. The limit of -1 means no truncation, so
                // the "..." marker is never added. An out-of-range row index throws from rows.get.
                return CollectionsKt.joinToString((Iterable) ((TeletextPage) target).rows.get(row), "", "", "", -1, "...", new ValueMapper(12));
            }
            case 9:
                // Kind 9 returns the match group at the Integer index, which is null when that
                // group took no part in the match.
                return ((MatchGroupCollection) target).get((Integer) obj);
            case 10:
                // The IntRange end is inclusive: for target "abcdef" and range 2..4 the result is
                // "cde".
                return StringsKt.substring((CharSequence) target, (IntRange) obj);
            case 11: {
                ImageSource imageSource = (ImageSource) target;
                MatchResult regexMatch = (MatchResult) obj;
                String html = regexMatch.getValue();
                // Kind 11 returns null when the matched HTML holds no lazy wallpaper; a missing
                // alt text only leaves altText null.
                MatchResult wallpaperMatch = WallpaperParser.LAZY_WALLPAPER_PATTERN.find(html, 0);
                if (wallpaperMatch != null) {
                    // Group 1 of the lazy wallpaper pattern is taken as the full image url.
                    String imageUrl = (String) ((List) wallpaperMatch.getGroupValues()).get(1);
                    if (imageUrl != null) {
                        MatchResult altMatch = WallpaperParser.ALT_TEXT_PATTERN.find(html, 0);
                        String altText = null;
                        if (altMatch != null) {
                            String rawAlt = (String) ((List) altMatch.getGroupValues()).get(1);
                            if (rawAlt != null) {
                                // Alt text is unescaped, collapsed and trimmed, in that order. For
                                // example, "  Sunset&amp;\n Sea " becomes "Sunset& Sea". An empty
                                // or whitespace-only result is stored as null rather than "".
                                String unescaped = HtmlText.unescapeHtml(rawAlt);
                                // collapse runs of whitespace into single spaces
                                String collapsed = Pattern.compile("\\s+").matcher(unescaped).replaceAll(" ");
                                altText = StringsKt.trim(collapsed).toString();
                                if (altText == null || StringsKt.isBlank(altText)) {
                                    altText = null;
                                }
                            }
                        }
                        // Every "/wallpaper2/" in the url becomes "/screen/", case-sensitively;
                        // for example "/img/wallpaper2/a.jpg" becomes "/img/screen/a.jpg". The
                        // unchanged url, the alt text and the source's referer follow in that
                        // order.
                        return new WallpaperImage(StringsKt.replace(imageUrl, "/wallpaper2/", "/screen/", false), imageUrl, altText, imageSource.referer);
                    }
                }
                return null;
            }
            case 12: {
                LinkedHashMap linkedHashMap = (LinkedHashMap) target;
                JsonObject row = (JsonObject) obj;
                // Rows that lack category_id or category_name are skipped. A repeated id
                // overwrites the earlier name but keeps its first position in the LinkedHashMap's
                // iteration order.
                String categoryId = JsonFields.stringOrNull(row, "category_id");
                String categoryName = JsonFields.stringOrNull(row, "category_name");
                if (categoryId != null && categoryName != null) {
                    linkedHashMap.put(categoryId, categoryName);
                }
                return unit;
            }
            case 13: {
                // Kind 13 reads the nine columns 0 to 8 in order and passes them positionally to
                // the nine-argument factory, so these indices must follow the select list of the
                // query that produced the cursor. Columns 2, 6 and 8 go through CursorHelper
                // together with the value of the column just before them.
                Function9 factory9 = (Function9) target;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.requiredString(cursor, 0);
                Long column1 = cursor.readLong(1);
                String column2 = CursorHelper.stringAfterLong(column1, cursor, 2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                Long column5 = cursor.readLong(5);
                Long column6 = CursorHelper.longAfterLong(column5, cursor, 6);
                Long column7 = cursor.readLong(7);
                return factory9.invoke(column0, column1, column2, column3, column4, column5, column6, column7, CursorHelper.longAfterLong(column7, cursor, 8));
            }
            case 14: {
                // Kind 14 reads fourteen columns, 0 to 13, and hands them to the QueryInvoker in
                // the same order. Changing a readString to readLong here changes the type the
                // invoker receives at that position.
                QueryInvoker queryInvoker = (QueryInvoker) target;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.requiredString(cursor, 0);
                String column1 = cursor.readString(1);
                return queryInvoker.invoke(column0, column1, cursor.readString(2), cursor.readString(3), cursor.readString(4), cursor.readString(5), cursor.readString(6), cursor.readLong(7), cursor.readString(8), cursor.readLong(9), cursor.readLong(10), cursor.readLong(11), cursor.readString(12), cursor.readLong(13));
            }
            case 15: {
                // Kinds 15, 17, 21, 22, 23 and 26 share this eight-column layout. Column 0 goes
                // through requiredString, and columns 2 and 6 go through helpers given columns 1
                // and 5; all eight go in order to the Function8 target.
                Function8 dispatchFunction = (Function8) target;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.requiredString(cursor, 0);
                Long column1 = cursor.readLong(1);
                String column2 = CursorHelper.stringAfterLong(column1, cursor, 2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                Long column5 = cursor.readLong(5);
                Long column6 = CursorHelper.longAfterLong(column5, cursor, 6);
                Long column7 = cursor.readLong(7);
                return dispatchFunction.invoke(column0, column1, column2, column3, column4, column5, column6, column7);
            }
            case 16: {
                // Kinds 16, 18 and 28 share this layout of ten columns, 0 to 9: the first nine are
                // read as strings and the last as a long.
                ToChannelReference toChannelReference = (ToChannelReference) target;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.requiredString(cursor, 0);
                String column1 = cursor.readString(1);
                String column2 = cursor.readString(2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                String column5 = cursor.readString(5);
                String column6 = cursor.readString(6);
                String column7 = cursor.readString(7);
                return toChannelReference.invoke(column0, column1, column2, column3, column4, column5, column6, column7, cursor.readString(8), cursor.readLong(9));
            }
            case 17: {
                // Same eight-column mapping as kind 15, for a different Function8 target.
                Function8 dispatchFunction = (Function8) target;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.requiredString(cursor, 0);
                Long column1 = cursor.readLong(1);
                String column2 = CursorHelper.stringAfterLong(column1, cursor, 2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                Long column5 = cursor.readLong(5);
                Long column6 = CursorHelper.longAfterLong(column5, cursor, 6);
                Long column7 = cursor.readLong(7);
                return dispatchFunction.invoke(column0, column1, column2, column3, column4, column5, column6, column7);
            }
            case 18: {
                // Same ten-column mapping as kind 16.
                ToChannelReference toChannelReference = (ToChannelReference) target;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.requiredString(cursor, 0);
                String column1 = cursor.readString(1);
                String column2 = cursor.readString(2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                String column5 = cursor.readString(5);
                String column6 = cursor.readString(6);
                String column7 = cursor.readString(7);
                return toChannelReference.invoke(column0, column1, column2, column3, column4, column5, column6, column7, cursor.readString(8), cursor.readLong(9));
            }
            case 19: {
                // Kotlin's fixed-arity function types stop at 22 parameters, so the 28 columns
                // read here, 0 to 27, go through FunctionN as one Object array whose order is the
                // column order. Kind 27 repeats this mapping.
                FunctionN tapeRecordFactory = (FunctionN) target;
                CursorReader cursor = (CursorReader) obj;
                Long column0 = CursorHelper.requiredLong(cursor, 0);
                String column1 = cursor.readString(1);
                String column2 = CursorHelper.stringAfterString(column1, cursor, 2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                Long column5 = cursor.readLong(5);
                Long column6 = cursor.readLong(6);
                String column7 = cursor.readString(7);
                String column8 = cursor.readString(8);
                String column9 = cursor.readString(9);
                Long column10 = cursor.readLong(10);
                String column11 = cursor.readString(11);
                String column12 = cursor.readString(12);
                String column13 = cursor.readString(13);
                String column14 = cursor.readString(14);
                String column15 = cursor.readString(15);
                String column16 = cursor.readString(16);
                String column17 = cursor.readString(17);
                Long column18 = cursor.readLong(18);
                Long column19 = cursor.readLong(19);
                String column20 = cursor.readString(20);
                String column21 = cursor.readString(21);
                Long column22 = cursor.readLong(22);
                Long column23 = cursor.readLong(23);
                Long column24 = cursor.readLong(24);
                return tapeRecordFactory.invoke(new Object[]{column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15, column16, column17, column18, column19, column20, column21, column22, column23, column24, cursor.readLong(25), cursor.readLong(26), cursor.readLong(27)});
            }
            case 20: {
                // Kinds 20, 24 and 25 share this layout of eighteen columns, 0 to 17, with column
                // 0 read through requiredLong. Columns 2, 8, 10, 12 and 16 go through CursorHelper
                // together with the column just before them.
                ArgumentMapper argumentMapper = (ArgumentMapper) target;
                CursorReader cursor = (CursorReader) obj;
                Long column0 = CursorHelper.requiredLong(cursor, 0);
                String column1 = cursor.readString(1);
                String column2 = CursorHelper.stringAfterString(column1, cursor, 2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                String column5 = cursor.readString(5);
                String column6 = cursor.readString(6);
                Long column7 = cursor.readLong(7);
                Long column8 = CursorHelper.longAfterLong(column7, cursor, 8);
                Long column9 = cursor.readLong(9);
                Long column10 = CursorHelper.longAfterLong(column9, cursor, 10);
                String column11 = cursor.readString(11);
                String column12 = CursorHelper.stringAfterString(column11, cursor, 12);
                String column13 = cursor.readString(13);
                Long column14 = cursor.readLong(14);
                Long column15 = cursor.readLong(15);
                Long column16 = CursorHelper.longAfterLong(column15, cursor, 16);
                Long column17 = cursor.readLong(17);
                return argumentMapper.invoke(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15, column16, column17);
            }
            case 21: {
                // Same eight-column mapping as kind 15.
                Function8 dispatchFunction = (Function8) target;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.requiredString(cursor, 0);
                Long column1 = cursor.readLong(1);
                String column2 = CursorHelper.stringAfterLong(column1, cursor, 2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                Long column5 = cursor.readLong(5);
                Long column6 = CursorHelper.longAfterLong(column5, cursor, 6);
                Long column7 = cursor.readLong(7);
                return dispatchFunction.invoke(column0, column1, column2, column3, column4, column5, column6, column7);
            }
            case 22: {
                // Same eight-column mapping as kind 15.
                Function8 dispatchFunction = (Function8) target;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.requiredString(cursor, 0);
                Long column1 = cursor.readLong(1);
                String column2 = CursorHelper.stringAfterLong(column1, cursor, 2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                Long column5 = cursor.readLong(5);
                Long column6 = CursorHelper.longAfterLong(column5, cursor, 6);
                Long column7 = cursor.readLong(7);
                return dispatchFunction.invoke(column0, column1, column2, column3, column4, column5, column6, column7);
            }
            case 23: {
                // Same eight-column mapping as kind 15.
                Function8 dispatchFunction = (Function8) target;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.requiredString(cursor, 0);
                Long column1 = cursor.readLong(1);
                String column2 = CursorHelper.stringAfterLong(column1, cursor, 2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                Long column5 = cursor.readLong(5);
                Long column6 = CursorHelper.longAfterLong(column5, cursor, 6);
                Long column7 = cursor.readLong(7);
                return dispatchFunction.invoke(column0, column1, column2, column3, column4, column5, column6, column7);
            }
            case 24: {
                // Same eighteen-column mapping as kind 20.
                ArgumentMapper argumentMapper = (ArgumentMapper) target;
                CursorReader cursor = (CursorReader) obj;
                Long column0 = CursorHelper.requiredLong(cursor, 0);
                String column1 = cursor.readString(1);
                String column2 = CursorHelper.stringAfterString(column1, cursor, 2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                String column5 = cursor.readString(5);
                String column6 = cursor.readString(6);
                Long column7 = cursor.readLong(7);
                Long column8 = CursorHelper.longAfterLong(column7, cursor, 8);
                Long column9 = cursor.readLong(9);
                Long column10 = CursorHelper.longAfterLong(column9, cursor, 10);
                String column11 = cursor.readString(11);
                String column12 = CursorHelper.stringAfterString(column11, cursor, 12);
                String column13 = cursor.readString(13);
                Long column14 = cursor.readLong(14);
                Long column15 = cursor.readLong(15);
                Long column16 = CursorHelper.longAfterLong(column15, cursor, 16);
                Long column17 = cursor.readLong(17);
                return argumentMapper.invoke(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15, column16, column17);
            }
            case 25: {
                // Same eighteen-column mapping as kind 20.
                ArgumentMapper argumentMapper = (ArgumentMapper) target;
                CursorReader cursor = (CursorReader) obj;
                Long column0 = CursorHelper.requiredLong(cursor, 0);
                String column1 = cursor.readString(1);
                String column2 = CursorHelper.stringAfterString(column1, cursor, 2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                String column5 = cursor.readString(5);
                String column6 = cursor.readString(6);
                Long column7 = cursor.readLong(7);
                Long column8 = CursorHelper.longAfterLong(column7, cursor, 8);
                Long column9 = cursor.readLong(9);
                Long column10 = CursorHelper.longAfterLong(column9, cursor, 10);
                String column11 = cursor.readString(11);
                String column12 = CursorHelper.stringAfterString(column11, cursor, 12);
                String column13 = cursor.readString(13);
                Long column14 = cursor.readLong(14);
                Long column15 = cursor.readLong(15);
                Long column16 = CursorHelper.longAfterLong(column15, cursor, 16);
                Long column17 = cursor.readLong(17);
                return argumentMapper.invoke(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15, column16, column17);
            }
            case 26: {
                // Same eight-column mapping as kind 15.
                Function8 dispatchFunction = (Function8) target;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.requiredString(cursor, 0);
                Long column1 = cursor.readLong(1);
                String column2 = CursorHelper.stringAfterLong(column1, cursor, 2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                Long column5 = cursor.readLong(5);
                Long column6 = CursorHelper.longAfterLong(column5, cursor, 6);
                Long column7 = cursor.readLong(7);
                return dispatchFunction.invoke(column0, column1, column2, column3, column4, column5, column6, column7);
            }
            case 27: {
                // Same 28-column array mapping as kind 19.
                FunctionN tapeRecordFactory = (FunctionN) target;
                CursorReader cursor = (CursorReader) obj;
                Long column0 = CursorHelper.requiredLong(cursor, 0);
                String column1 = cursor.readString(1);
                String column2 = CursorHelper.stringAfterString(column1, cursor, 2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                Long column5 = cursor.readLong(5);
                Long column6 = cursor.readLong(6);
                String column7 = cursor.readString(7);
                String column8 = cursor.readString(8);
                String column9 = cursor.readString(9);
                Long column10 = cursor.readLong(10);
                String column11 = cursor.readString(11);
                String column12 = cursor.readString(12);
                String column13 = cursor.readString(13);
                String column14 = cursor.readString(14);
                String column15 = cursor.readString(15);
                String column16 = cursor.readString(16);
                String column17 = cursor.readString(17);
                Long column18 = cursor.readLong(18);
                Long column19 = cursor.readLong(19);
                String column20 = cursor.readString(20);
                String column21 = cursor.readString(21);
                Long column22 = cursor.readLong(22);
                Long column23 = cursor.readLong(23);
                Long column24 = cursor.readLong(24);
                return tapeRecordFactory.invoke(new Object[]{column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15, column16, column17, column18, column19, column20, column21, column22, column23, column24, cursor.readLong(25), cursor.readLong(26), cursor.readLong(27)});
            }
            case 28: {
                // Same ten-column layout as kind 16, with column 8 held in a local before the
                // call.
                ToChannelReference toChannelReference = (ToChannelReference) target;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.requiredString(cursor, 0);
                String column1 = cursor.readString(1);
                String column2 = cursor.readString(2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                String column5 = cursor.readString(5);
                String column6 = cursor.readString(6);
                String column7 = cursor.readString(7);
                String column8 = cursor.readString(8);
                Long column9 = cursor.readLong(9);
                return toChannelReference.invoke(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9);
            }
            default: {
                // Reached for any kind not listed above; it reads five string columns, 0 to 4, and
                // passes them to the ParamAdapter.
                ParamAdapter paramAdapter = (ParamAdapter) target;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.requiredString(cursor, 0);
                String column1 = cursor.readString(1);
                String column2 = cursor.readString(2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                return paramAdapter.invoke(column0, column1, column2, column3, column4);
            }
        }
    }
}
