/*
 * Acts as a Kotlin Function1 whose behaviour is fixed by the kind number given at construction;
 * most kinds cast the single argument to the type they expect. The kinds fall into groups: field
 * extractors for search rows and wallpaper images, JsonBuilder configurators that set decoding
 * flags and return Unit, single-character predicates, regex-match handlers that turn one line of
 * HTML into a 40-cell teletext row or decode an HTML entity, a byte-to-hex formatter, and a
 * default that reshapes a flat settings object into a profiles-and-version object. The only field
 * is the final kind, so an instance holds no per-call state.
 */
package app.media2;

import app.content.WallpaperImage;
import app.db.SearchChannelName;
import app.db.SearchMovieNames;
import app.db.SearchSeriesNames;
import collections.Lists;
import kotlin.text.CharsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import common.ErrorFormatter;
import common.Fallback;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;
import json.RequestParams;
import kotlin.jvm.internal.Intrinsics;
import teletext.HtmlParser;
import teletext.Node;
import teletext.Tag;
import teletext.TeletextCell;
import teletext.TeletextCharset;
import teletext.TeletextPatterns;
import teletext.TextNode;
import text.BytesText;

public final class ValueMapper implements Function1 {
    /**
     * Selects the branch of invoke; any value not matched by cases 0 to 28 runs the default
     * settings conversion.
     */
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 to 6 return the key or name field of a channel, movie or series search
                // row, alternating key then name.
                return ((SearchChannelName) obj).key;
            case 2:
                return ((SearchChannelName) obj).name;
            case 3:
                return ((SearchMovieNames) obj).key;
            case 4:
                return ((SearchMovieNames) obj).name;
            case 5:
                return ((SearchSeriesNames) obj).key;
            case 6:
                return ((SearchSeriesNames) obj).name;
            // Cases that take a JsonBuilder only set flags and return Unit. 19 also clears enabled,
            // and 27 clears enabled and sets cleared.
            case 7:
                ((JsonBuilder) obj).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 8: {
                // Builds a row of 40 teletext cells from the HTML of one matched line.
                MatchResult m = (MatchResult) obj;
                m.getClass();
                // Group 1 of the match supplies the HTML of the line.
                String html = (String) ((List) m.getGroupValues()).get(1);
                Object teletextColors = TeletextPatterns.teletextColors;
                // frameCell becomes the first cell of the row; it starts as a blank in these
                // default colours and is replaced only by a span whose width is 0.
                TeletextCell frameCell = new TeletextCell(' ', 16777215, 0, 0, false, 248);
                ArrayList cells = new ArrayList<>(40);
                int currentFg = 16777215;
                int spanFg = 16777215;
                // collectText acts as a flag: text nodes become cells only while it is 1, that is,
                // between an opening span and its end.
                int collectText = 0;
                // currentWidth is the declared span width in cells, -1 when the span has none;
                // widthStartIdx is the index where that span's cells begin.
                int currentWidth = -1;
                int currentBg = 0;
                int widthStartIdx = 0;
                for (Node node : (List<Node>) HtmlParser.parseHtml(html)) {
                    if (node instanceof Tag) {
                        Tag tag = (Tag) node;
                        LinkedHashMap props = tag.attributes;
                        boolean closing = tag.selfClosing;
                        String tagName = tag.name;
                        int hashCode = tagName.hashCode();
                        // Each hash test is paired with an equals check on the tag name, so only
                        // a, img and span tags are acted on and all other tags are skipped.
                        if (hashCode != 97) {
                            if (hashCode != 104387) {
                                if (hashCode == 3536714 && tagName.equals("span")) {
                                    // A span tag whose selfClosing flag is set ends the current
                                    // span: it pads and stops text collection, but leaves the
                                    // colours and currentWidth unchanged.
                                    if (closing) {
                                        // For a declared width of 5 cells where the span produced
                                        // 3, two blank cells in the span's foreground are added; a
                                        // span already that long gets nothing.
                                        if (currentWidth > 0) {
                                            // pad the span up to its declared width
                                            while (cells.size() - widthStartIdx < currentWidth) {
                                                cells.add(new TeletextCell(' ', spanFg, currentBg, 0, false, 248));
                                            }
                                        }
                                        collectText = 0;
                                        continue;
                                    }
                                    for (String className : (List<String>) HtmlParser.getClassNames(tag)) {
                                        // A class fgX or bgX sets the foreground or background to
                                        // teletextColors[X]; an unknown suffix leaves the colour
                                        // unchanged, and a valid class later in the list overrides
                                        // an earlier one.
                                        if (BytesText.startsWith(className, "fg", false)) {
                                            Integer colorValue = (Integer) ((Map) teletextColors).get(className.substring(2));
                                            if (colorValue != null) {
                                                currentFg = colorValue.intValue();
                                            }
                                        }
                                        if (BytesText.startsWith(className, "bg", false)) {
                                            Integer colorValue = (Integer) ((Map) teletextColors).get(className.substring(2));
                                            if (colorValue != null) {
                                                currentBg = colorValue.intValue();
                                            }
                                        }
                                    }
                                    String styleStr = (String) props.get("style");
                                    MatchResult widthMatch;
                                    String widthText;
                                    Integer widthPx;
                                    // The width comes from group 1 of widthPattern found in the
                                    // style attribute; a missing style, no match or a non-numeric
                                    // group yields null.
                                    if (styleStr != null && (widthMatch = TeletextPatterns.widthPattern.find(styleStr, 0)) != null
                                            && (widthText = (String) ((List) widthMatch.getGroupValues()).get(1)) != null) {
                                        widthPx = StringsKt.toIntOrNull(widthText, 10);
                                    } else {
                                        widthPx = null;
                                    }
                                    // A zero width replaces frameCell with a blank in the span's
                                    // current colours.
                                    if (widthPx != null && widthPx.intValue() == 0) {
                                        frameCell = new TeletextCell(' ', currentFg, currentBg, 0, false, 248);
                                    }
                                    if (widthPx != null) {
                                        // Widths are divided by 10 with integer division: 85 gives
                                        // 8 cells and 9 gives 0, which disables padding.
                                        currentWidth = widthPx.intValue() / 10;
                                    } else {
                                        currentWidth = -1;
                                    }
                                    widthStartIdx = cells.size();
                                    // spanFg keeps the foreground at span start so padding and the
                                    // end of a link can use it.
                                    spanFg = currentFg;
                                    collectText = 1;
                                }
                            } else if (tagName.equals("img") && !closing) {
                                String src = (String) props.get("src");
                                if (src == null) {
                                    src = "";
                                }
                                // Only the file name after the last '/' of src is matched against
                                // gifPattern; with no '/' the whole src is used, and a missing src
                                // becomes "".
                                MatchResult gifMatch = TeletextPatterns.gifPattern.find(StringsKt.substringAfterLast(src, '/', src), 0);
                                TeletextCell decodedCell;
                                if (gifMatch == null) {
                                    decodedCell = new TeletextCell(' ', currentFg, currentBg, 0, false, 248);
                                } else {
                                    // Group 2 names a colour looked up in colorNames, falling back
                                    // to the current foreground; group 3 is read as a hexadecimal
                                    // code.
                                    Integer namedColor = (Integer) TeletextPatterns.colorNames.get(((List) gifMatch.getGroupValues()).get(2));
                                    int color;
                                    if (namedColor != null) {
                                        color = namedColor;
                                    } else {
                                        color = currentFg;
                                    }
                                    String hex = (String) ((List) gifMatch.getGroupValues()).get(3);
                                    CharsKt.checkRadix(16);
                                    int code = Integer.parseInt(hex, 16);
                                    int charCode = code & 0x7f;
                                    // Codes with bit 0x20 set become attribute cells: the low five
                                    // bits are kept and bit 0x40 moves down to 0x20, so 0x60 gives
                                    // 0x20 and 0x20 gives 0, which yields a plain blank. Other
                                    // codes use their low seven bits, looked up in the German
                                    // charset when at least 32 (0x41 gives GERMAN.of(65)), else a
                                    // blank.
                                    if ((code & 0x20) != 0) {
                                        int attrBits = code & 0x1f | (code & 0x40) >> 1;
                                        // A nonzero attribute value makes a cell whose boolean
                                        // flag is true only when group 1 of the match is exactly
                                        // "2".
                                        decodedCell = attrBits == 0 ? new TeletextCell(' ', color, currentBg, 0, false, 248)
                                                : new TeletextCell(' ', color, currentBg, attrBits,
                                                Intrinsics.areEqual(((List) gifMatch.getGroupValues()).get(1), "2"), 224);
                                    } else {
                                        decodedCell = charCode >= 32
                                                ? new TeletextCell(TeletextCharset.GERMAN.of(charCode), color, currentBg, 0, false, 248)
                                                : new TeletextCell(' ', color, currentBg, 0, false, 248);
                                    }
                                }
                                // Image cells are added even outside a span, unlike text.
                                cells.add(decodedCell);
                            }
                        } else if (tagName.equals("a")) {
                            // A closing link restores the foreground saved at the last span start;
                            // opening links change only the foreground, never the background.
                            if (closing) {
                                currentFg = spanFg;
                                continue;
                            }
                            for (String className : (List<String>) HtmlParser.getClassNames(tag)) {
                                if (BytesText.startsWith(className, "fg", false)) {
                                    Integer colorValue = (Integer) ((Map) teletextColors).get(className.substring(2));
                                    if (colorValue != null) {
                                        currentFg = colorValue.intValue();
                                    }
                                }
                            }
                        }
                    } else {
                        if (!(node instanceof TextNode)) {
                            // Any node that is neither a tag nor text stops the whole line:
                            // Fallback.report is called and null is returned instead of a row.
                            Fallback.report();
                            return null;
                        }
                        if (collectText != 0) {
                            String text = ((TextNode) node).text;
                            int length = text.length();
                            for (int index = 0; index < length; index++) {
                                char ch = text.charAt(index);
                                // Tabs, newlines and carriage returns are dropped and no-break
                                // spaces become plain spaces; every other character becomes one
                                // cell.
                                if (ch != '\t' && ch != '\n' && ch != '\r') {
                                    cells.add(new TeletextCell(ch == '\u00a0' ? ' ' : ch, currentFg, currentBg, 0, false, 248));
                                }
                            }
                        }
                    }
                }
                // The row is frameCell plus at most the last 39 cells, so an overlong line loses
                // its start. With 25 cells the display holds 26, and 14 blank cells in the last
                // background are appended to reach exactly 40.
                ArrayList display = (ArrayList) CollectionsKt.plus(CollectionsKt.listOf(frameCell), CollectionsKt.takeLast(cells, 39));
                List row;
                if (display.size() >= 40) {
                    row = CollectionsKt.takeLast(display, 40);
                } else {
                    int missing = 40 - display.size();
                    ArrayList padding = new ArrayList<>(missing);
                    for (int count = 0; count < missing; count++) {
                        padding.add(new TeletextCell(' ', 16777215, currentBg, 0, false, 248));
                    }
                    row = CollectionsKt.plus(display, padding);
                }
                return row;
            }
            case 9: {
                JsonBuilder flagState = (JsonBuilder) obj;
                flagState.getClass();
                flagState.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 10: {
                MatchResult match = (MatchResult) obj;
                match.getClass();
                // Kind 10 returns the full matched text.
                return match.getValue();
            }
            case 11: {
                MatchResult m2 = (MatchResult) obj;
                m2.getClass();
                String entity = (String) ((List) m2.getGroupValues()).get(1);
                Integer codePoint;
                // Entities are tried in this order: #x or #X plus hex, # plus decimal, then a name
                // in HtmlParser.entityMap. Both "#x41" and "#65" give "A"; an unknown name, an
                // unparsable number or a value above 65535 returns the matched text unchanged.
                if (!BytesText.startsWith(entity, "#x", false) && !BytesText.startsWith(entity, "#X", false)) {
                    if (BytesText.startsWith(entity, "#", false)) {
                        codePoint = StringsKt.toIntOrNull(entity.substring(1), 10);
                    } else {
                        Character alphaChar = (Character) ((Map) HtmlParser.entityMap).get(entity);
                        if (alphaChar != null) {
                            codePoint = (int) alphaChar.charValue();
                        } else {
                            codePoint = null;
                        }
                    }
                } else {
                    codePoint = StringsKt.toIntOrNull(entity.substring(2), 16);
                }
                return codePoint != null && codePoint.intValue() <= 65535 ? String.valueOf((char) codePoint.intValue())
                        : m2.getValue();
            }
            case 12: {
                TeletextCell teletextCell = (TeletextCell) obj;
                teletextCell.getClass();
                // Kinds 12 and 13 both return the cell's character as a one-character string.
                return String.valueOf(teletextCell.character);
            }
            case 13: {
                TeletextCell teletextCell2 = (TeletextCell) obj;
                teletextCell2.getClass();
                return String.valueOf(teletextCell2.character);
            }
            case 14: {
                JsonBuilder flagState2 = (JsonBuilder) obj;
                flagState2.getClass();
                flagState2.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 15: {
                JsonBuilder status = (JsonBuilder) obj;
                status.getClass();
                status.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 16: {
                JsonElement jsonElement = (JsonElement) obj;
                jsonElement.getClass();
                String name = null;
                JsonObject jsonObject;
                if (jsonElement instanceof JsonObject) {
                    jsonObject = (JsonObject) jsonElement;
                } else {
                    jsonObject = null;
                }
                if (jsonObject != null) {
                    // Kind 16 returns the "name" string field of a JSON object, or "" when the
                    // element is not an object or the lookup gives null.
                    name = ErrorFormatter.getStringField(jsonObject, "name");
                }
                return name == null ? "" : name;
            }
            case 17: {
                String text = (String) obj;
                text.getClass();
                // Kind 17 appends the literal "wiki" to the given text.
                return text.concat("wiki");
            }
            case 18: {
                WallpaperImage image = (WallpaperImage) obj;
                image.getClass();
                return image.url;
            }
            case 19: {
                JsonBuilder status2 = (JsonBuilder) obj;
                status2.getClass();
                status2.setIgnoreUnknownKeys(true);
                status2.setExplicitNulls(false);
                return Unit.INSTANCE;
            }
            case 20: {
                JsonBuilder status3 = (JsonBuilder) obj;
                status3.getClass();
                status3.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 21:
                // Kinds 21 to 25 are character predicates: 21 and 22 test for '-', 23 for T in
                // either case, 24 and 25 for ':'.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 22:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 23: {
                char charValue = ((Character) obj).charValue();
                return Boolean.valueOf(charValue == 'T' || charValue == 't');
            }
            case 24:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 25:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 26: {
                char digit = ((Character) obj).charValue();
                // ':' is the character right after '9', so this is true exactly for the digits 0
                // to 9.
                return Boolean.valueOf('0' <= digit && digit < ':');
            }
            case 27: {
                JsonBuilder status4 = (JsonBuilder) obj;
                status4.getClass();
                status4.setIgnoreUnknownKeys(true);
                status4.setExplicitNulls(false);
                status4.setEncodeDefaults(true);
                return Unit.INSTANCE;
            }
            case 28: {
                // Masking with 255 turns the signed byte into 0 to 255, so (byte) -1 gives "ff"
                // and 10 gives "0a" after padding to two lowercase hex digits.
                int unsignedByte = ((Byte) obj).byteValue() & 255;
                CharsKt.checkRadix(16);
                String hex = Integer.toString(unsignedByte, 16);
                hex.getClass();
                return StringsKt.padStart(hex, 2, '0');
            }
            default: {
                JsonObject onlineSettings = (JsonObject) obj;
                onlineSettings.getClass();
                // These four keys move into the profile; every other top-level key of the input
                // stays at the top level of the result.
                List metaKeys = Lists.listOf(new String[]{"favorites", "podcasts", "progress", "resumeHidden"});
                StreamIndex profileBuilder = new StreamIndex(4);
                // The new profile carries id 1 and standard true, plus whichever of the four keys
                // the input has.
                RequestParams.putInt(profileBuilder, "id", 1);
                RequestParams.putBoolean(profileBuilder, "standard", Boolean.TRUE);
                for (String key : (List<String>) metaKeys) {
                    JsonElement value = (JsonElement) onlineSettings.get(key);
                    if (value != null) {
                        profileBuilder.put(key, value);
                    }
                }
                JsonObject profile = profileBuilder.snapshot();
                AbstractMap profileDataMap = new LinkedHashMap<>();
                for (Map.Entry entry : onlineSettings.entrySet()) {
                    if (!metaKeys.contains((String) entry.getKey())) {
                        profileDataMap.put(entry.getKey(), entry.getValue());
                    }
                }
                Pair[] pairs = new Pair[2];
                JsonArray profiles = new JsonArray(CollectionsKt.listOf(profile));
                pairs[0] = new Pair("profiles", profiles);
                Integer version = 2;
                JsonPrimitive versionValue = JsonElementKt.JsonPrimitive(version);
                pairs[1] = new Pair("version", versionValue);
                // MapsKt.plus lets the right-hand map win, so any incoming profiles or version key
                // is replaced by the new profile list and version 2. For input {favorites: [...],
                // theme: "dark"} the result is {theme: "dark", profiles: [{id: 1, standard: true,
                // favorites: [...]}], version: 2}.
                LinkedHashMap merged = (LinkedHashMap) MapsKt.plus(profileDataMap, MapsKt.mapOf(pairs));
                return new JsonObject(merged);
            }
        }
    }
}
