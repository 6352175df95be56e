/*
 * Bundles many small single-argument callbacks into one Function1 whose branch is chosen by the
 * number stored in kind at construction, and invoke switches on it. Branches range from string
 * clean-up and predicates to JSON builder settings and to setup code that reads a Ktor plugin
 * config from a Subscription's type and registers handlers on it through add. Some branches build
 * on others: branch 19 formats matched routes with a fresh instance of branch 17, which in turn
 * uses branch 18. Branches 27 and 28 are a matching pair that parse and write the same
 * tab-separated chapter line.
 */
package app.category;

import app.db.ChannelSlot;
import app.catalog.CatalogChapter;
import app.media2.Chapter;
import app.sellelio.DispatchKind;
import app.sellelio.Subscription;
import app.zap.RoutingPathSegment;
import app.zap.SegmentKind;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.http.CodecsKt;

import teletext.TeletextCell;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.sequences.Sequence;

/**
 * Each instance is fixed to one behaviour, so callers pick the branch by the number they construct
 * it with; any number that is not 0 to 28 runs the default branch.
 */
public final class DispatchFunction implements Function1 {
    public final int kind;

    /**
     * The builder argument is ignored; this constructor always selects branch 7, the
     * call-validator setup.
     */
    public DispatchFunction(io.ktor.client.HttpClientConfig clientBuilder) {
        this.kind = 7;
    }

    /**
     * No range check is done here, so an unexpected number only shows up later as the default
     * branch's Triple cast failing.
     */
    public DispatchFunction(int i10) {
        this.kind = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.kind;
        // Branches 10, 27 and 28 overwrite str only when they have a value, so null is what they
        // pass on when the optional part is absent.
        String str = null;
        boolean z = false;
        boolean z5 = false;
        switch (i10) {
            case 0:
                String it = (String) obj;
                // Drops a leading two- or three-letter tag such as "US: " or "DE | ", then brand words.
                String withoutPrefix = Pattern.compile("^[A-Z]{2,3}\\s*[:|]\\s*").matcher(it).replaceAll("");
                // Brand words become a space rather than being removed, so "US: MTV Hits" turns
                // into "  Hits". The lookahead belongs only to the last alternative, so that name
                // is replaced only when some non-space text follows it.
                return Pattern.compile("(?i)\\bpluto tv\\b|\\bmtv\\b|\\bcc pluto\\b|\\bcomedy central\\b(?=.*\\S)").matcher(withoutPrefix).replaceAll(" ");
            case 1:
                Sequence sequence = (Sequence) obj;
                return sequence.iterator();
            case 2:
                return obj;
            case 3:
                // Works as an is-null predicate: true for null, false for anything else.
                if (obj == null) {
                    z5 = true;
                }
                return Boolean.valueOf(z5);
            case 4:
                TeletextCell teletextCell = (TeletextCell) obj;
                return String.valueOf(teletextCell.character);
            case 5:
                JsonBuilder flagState = (JsonBuilder) obj;
                // Branches 5, 23 and 24 apply the same lenient setting, so JSON carrying extra
                // fields still decodes.
                flagState.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 6:
                Subscription Keyframe = (Subscription) obj;
                Keyframe.add(b5.i1_2.j, new b5.c_2(3, null));
                Keyframe.add(b5.p0_2.j, new b3.o6_2(2, null));
                return Unit.INSTANCE;
            case 7:
                io.ktor.client.plugins.HttpCallValidatorConfig coreApiHandlerP = (io.ktor.client.plugins.HttpCallValidatorConfig) obj;
                // Clears expectSuccess before adding the custom validator; branch 9 later reads
                // this same flag back when it registers its handlers.
                coreApiHandlerP.setExpectSuccess$ktor_client_core(false);
                coreApiHandlerP.validateResponse(new b5.f_2(2, null));
                return Unit.INSTANCE;
            case 8:
                Subscription createSafeDispatch = (Subscription) obj;
                createSafeDispatch.context.getReceivePipeline().intercept(io.ktor.client.statement.HttpReceivePipeline.Phases.getBefore(), new b5.a_2(3, null, 1));
                return Unit.INSTANCE;
            case 9:
                Subscription Keyframe2 = (Subscription) obj;
                // The plugin's config is taken from the subscription's type, so this branch needs
                // a subscription created with that config type.
                io.ktor.client.plugins.HttpCallValidatorConfig coreApiHandlerP2 = (io.ktor.client.plugins.HttpCallValidatorConfig) Keyframe2.type;
                // Both lists are reversed before they are handed on, so the most recently
                // registered validator or handler comes first.
                List list = CollectionsKt.reversed(coreApiHandlerP2.getResponseValidators$ktor_client_core());
                List list2 = CollectionsKt.reversed(coreApiHandlerP2.getResponseExceptionHandlers$ktor_client_core());
                boolean enableDispatchChaining = coreApiHandlerP2.getExpectSuccess$ktor_client_core();
                Keyframe2.add(DispatchKind.DISPATCH_TIMER, new b5.s_2(enableDispatchChaining, null));
                Keyframe2.add(DispatchKind.DISPATCH_PAGE, new b5.t_2(list, null, 0));
                // The same reversed exception-handler list is registered twice, under two
                // different keys and with modes 0 and 1.
                Keyframe2.add(b5.p0_2.l, new b5.u_2(0, list2, null));
                Keyframe2.add(b5.p0_2.k, new b5.u_2(1, list2, null));
                return Unit.INSTANCE;
            case 10:
                Subscription Keyframe3 = (Subscription) obj;
                // Builds a charset list with quality values, plus the charset to use, from the
                // plain-text config.
                io.ktor.client.plugins.HttpPlainTextConfig yesNo = (io.ktor.client.plugins.HttpPlainTextConfig) Keyframe3.type;
                LinkedHashMap linkedHashMap = (LinkedHashMap) yesNo.getCharsetQuality$ktor_client_core();
                // Weighted charsets become (charset, quality) pairs, sorted by the comparator
                // built with argument 1.
                List listR0 = CollectionsKt.sortedWith(MapsKt.toList(linkedHashMap), new b5.f0_2(1));
                Charset charset = yesNo.getResponseCharsetFallback();
                LinkedHashSet linkedHashSet = (LinkedHashSet) yesNo.getCharsets$ktor_client_core();
                ArrayList arrayList = new ArrayList();
                for (Object obj5 : linkedHashSet) {
                    // A charset that also has a quality entry is left out here, so it is written
                    // only once, with its q value.
                    if (!linkedHashMap.containsKey((Charset) obj5)) {
                        arrayList.add(obj5);
                    }
                }
                List listR02 = CollectionsKt.sortedWith(arrayList, new b5.f0_2(0));
                // The charset list is only built when some configured charset is not UTF-8.
                boolean hasOtherCharset = false;
                for (Object next3 : linkedHashSet) {
                    if (!Intrinsics.areEqual((Charset) next3, Charsets.UTF_8)) {
                        hasOtherCharset = true;
                        break;
                    }
                }
                // The second scan only runs when every plain charset is UTF-8; if UTF-8 is the
                // only charset anywhere, str stays null.
                if (!hasOtherCharset) {
                    Set setKeySet = linkedHashMap.keySet();
                    for (Object next : setKeySet) {
                        if (!Intrinsics.areEqual((Charset) next, Charsets.UTF_8)) {
                            hasOtherCharset = true;
                            break;
                        }
                    }
                }
                if (hasOtherCharset) {
                    StringBuilder sb = new StringBuilder();
                    for (Object next2 : listR02) {
                        Charset charset2 = (Charset) next2;
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        String name = charset2.name();
                        sb.append(name);
                    }
                    for (Object pairEntry : listR0) {
                        Pair pair2 = (Pair) pairEntry;
                        Charset charset3 = (Charset) pair2.getFirst();
                        float fFloatValue = ((Number) pair2.getSecond()).floatValue();
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        // A quality is rounded to two decimals: 0.756 gives 75.6, rounds to 76,
                        // and is written as "q=0.76". With plain ISO-8859-1 and UTF-8 weighted
                        // 0.9, the result is "ISO-8859-1,UTF-8;q=0.9".
                        if (0.0f <= fFloatValue && fFloatValue <= 1.0f) {
                            float f = 100 * fFloatValue;
                            if (!Float.isNaN(f)) {
                                double dRound = Math.round(f) / 100.0;
                                String name2 = charset3.name();
                                sb.append(name2 + ";q=" + dRound);
                            } else {
                                // On a NaN or out-of-range quality the branch returns null before
                                // registering either handler.
                                s7.g_2.h("Cannot round NaN value.");
                                return null;
                            }
                        } else {
                            s7.g_2.f("Check failed.");
                            return null;
                        }
                    }
                    str = sb.toString();
                }
                // The chosen charset is the first plain charset, otherwise the first weighted one,
                // otherwise UTF-8.
                Charset charsetU0 = (Charset) CollectionsKt.firstOrNull(listR02);
                if (charsetU0 == null) {
                    Pair firstPair = (Pair) CollectionsKt.firstOrNull(listR0);
                    if (firstPair == null || (charsetU0 = (Charset) firstPair.getFirst()) == null) {
                        charsetU0 = Charsets.UTF_8;
                    }
                }
                Keyframe3.add(b5.i1_2.k, new b5.d0_2(str, charsetU0, null));
                Keyframe3.add(DispatchKind.DISPATCH_OTHER, new b5.e0_2(charset, null));
                return Unit.INSTANCE;
            case 11:
                Subscription createSafeDispatch2 = (Subscription) obj;
                io.ktor.client.plugins.HttpRedirectConfig cacheSession = (io.ktor.client.plugins.HttpRedirectConfig) createSafeDispatch2.type;
                // The single handler is given the subscription itself rather than values read from
                // it.
                createSafeDispatch2.add(DispatchKind.DISPATCH_PAGE, new b5.a_2(createSafeDispatch2, null, 2));
                return Unit.INSTANCE;
            case 12:
                Subscription Keyframe4 = (Subscription) obj;
                // Like branch 11, this hands the whole subscription to its one handler.
                Keyframe4.add(b5.i1_2.l, new b5.t_2(Keyframe4, null, 1));
                return Unit.INSTANCE;
            case 13:
                Subscription dispatch = (Subscription) obj;
                HttpTimeoutConfig seriesRecord = (HttpTimeoutConfig) dispatch.type;
                // All three timeouts are read once, while this branch runs, and are passed on
                // together; any of them may be null.
                Long l = seriesRecord.getRequestTimeoutMillis();
                Long l2 = seriesRecord.getConnectTimeoutMillis();
                Long l3 = seriesRecord.getSocketTimeoutMillis();
                dispatch.add(DispatchKind.DISPATCH_PAGE, new b5.e1_2(l, l2, l3, null));
                return Unit.INSTANCE;
            case 14:
                return ((RoutingPathSegment) obj).value;
            case 15:
                // A non-empty predicate: only "" gives false.
                if (((String) obj).length() > 0) {
                    return Boolean.TRUE;
                }
                return Boolean.valueOf(z);
            case 16:
                String strE = (String) obj;
                // A segment holding both a '{' and a '}' anywhere is kept raw as a Parameter, so
                // "{id}" stays "{id}". Anything else is URL-decoded as UTF-8 into a Constant, so
                // "a%20b" becomes "a b".
                return StringsKt.contains(strE, '{', false) && StringsKt.contains(strE, '}', false) ? new RoutingPathSegment(strE, SegmentKind.Parameter) : new RoutingPathSegment(CodecsKt.decodeURLPart(strE, 0, strE.length(), Charsets.UTF_8), SegmentKind.Constant);
            case 17:
                List segments = (List) obj;
                // Each element of the list is formatted by a new instance of branch 18.
                return q6.m_2.y0(segments, " -> ", "  ", null, new DispatchFunction(18), 28);
            case 18:
                io.ktor.server.routing.RoutingResolveResult routeEntry = (io.ktor.server.routing.RoutingResolveResult.Success) obj;
                // Wraps the route's selector text in double quotes.
                return "\"" + routeEntry.getRoute().getSelector() + "\"";
            case 19:
                b6.o0_2 findRoutePathOrNull = (b6.o0_2) obj;
                org.slf4j.Logger logD = b6.u0.b;
                // All the text is built inside this check, so when trace logging is off the branch
                // does no work.
                if (io.ktor.util.logging.LoggerJvmKt.isTraceEnabled(logD)) {
                    List list3 = findRoutePathOrNull.e;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(findRoutePathOrNull.toString());
                    sb2.append('\n');
                    io.ktor.server.routing.RoutingResolveTraceEntry paramsCodec = findRoutePathOrNull.c;
                    // The trace entry is optional; when it is null, only the first line, the
                    // object's own text, is written.
                    if (paramsCodec != null) {
                        paramsCodec.buildText(sb2, 0);
                    }
                    // The match and result sections appear only when a resolve result exists, and
                    // an empty match list prints "No results".
                    if (findRoutePathOrNull.d != null) {
                        sb2.append("Matched routes:");
                        sb2.append('\n');
                        if (list3.isEmpty()) {
                            sb2.append("  No results");
                            sb2.append('\n');
                        } else {
                            // Each matched entry is formatted by a new instance of branch 17.
                            sb2.append(q6.m_2.y0(list3, "\n", null, null, new DispatchFunction(17), 30));
                            sb2.append('\n');
                        }
                        sb2.append("Routing resolve result:");
                        sb2.append('\n');
                        StringBuilder sb3 = new StringBuilder("  ");
                        io.ktor.server.routing.RoutingResolveResult keyValueRow4 = findRoutePathOrNull.d;
                        sb2.append(sb3.append(keyValueRow4).toString());
                    }
                    logD.trace(sb2.toString());
                }
                return Unit.INSTANCE;
            case 20:
                String it3 = (String) obj;
                // The match ignores case and tests only the start of the line for the HLS
                // variant-stream tag.
                return Boolean.valueOf(StringsKt.startsWith(it3, "#EXT-X-STREAM-INF:", true));
            case 21:
                ChannelSlot it4 = (ChannelSlot) obj;
                return it4.channelKey;
            case 22:
                JsonBuilder flagState2 = (JsonBuilder) obj;
                flagState2.setIgnoreUnknownKeys(true);
                // Branches 22 and 26 also turn off explicit nulls, so null properties are left out
                // when encoding.
                flagState2.setExplicitNulls(false);
                return Unit.INSTANCE;
            case 23:
                JsonBuilder flagState3 = (JsonBuilder) obj;
                flagState3.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 24:
                JsonBuilder flagState4 = (JsonBuilder) obj;
                flagState4.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 25:
                MatchResult it5 = (MatchResult) obj;
                // Returns the whole matched text, not a group.
                return it5.getValue();
            case 26:
                JsonBuilder flagState5 = (JsonBuilder) obj;
                flagState5.setIgnoreUnknownKeys(true);
                flagState5.setExplicitNulls(false);
                return Unit.INSTANCE;
            case 27:
                // Parses a tab-separated "start\ttitle[\timage]" line.
                String line = (String) obj;
                List list4 = ca.p_2.g1(line, new char[]{'\t'}, 0, 6);
                // A line needs at least two fields and a first field that parses as a long.
                // "1500\tIntro" gives a Chapter at 1500 with no image, while "abc\tIntro" gives
                // null.
                if (list4.size() >= 2) {
                    Number lV0 = StringsKt.toLongOrNull((String) list4.get(0));
                    if (lV0 != null) {
                        long jLongValue = lV0.longValue();
                        String title = (String) list4.get(1);
                        String str9 = (String) q6.m_2.v0(2, list4);
                        // An empty third value counts as no image, so it is stored as null rather
                        // than as "".
                        if (str9 != null && str9.length() > 0) {
                            str = str9;
                        }
                        return new Chapter(jLongValue, title, str);
                    }
                }
                return null;
            case 28:
                // Writes the line that branch 27 reads back: start, tab, title, and an optional
                // tab and image.
                CatalogChapter chapterEntry = (CatalogChapter) obj;
                StringBuilder sb4 = new StringBuilder();
                sb4.append(chapterEntry.startMs);
                sb4.append("\t");
                String input = chapterEntry.title;
                char oldChar = '\n';
                // Newlines and tabs in the title become spaces, so "A\tB" is written as "A B" and
                // the record keeps its field layout.
                String strReplace = StringsKt.replace(input, oldChar, ' ', false).replace('\t', ' ');
                sb4.append(strReplace);
                String str10 = chapterEntry.image;
                // The image is written only when it is non-null and the checks with '\t' and '\n'
                // accept it; otherwise the line ends after the title.
                if (str10 != null && !ca.p_2.J0(str10, '\t') && !ca.p_2.J0(str10, '\n')) {
                    str = str10;
                }
                if (str != null) {
                    sb4.append("\t");
                    sb4.append(str);
                }
                return sb4.toString();
            default:
                // Every unlisted kind returns the third element of a Triple as a Comparable, for
                // example as a sort key.
                return (Comparable) ((Triple) obj).getThird();
        }
    }
}
