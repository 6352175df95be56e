/*
 * Converts teletext content into page models, and turns user-entered addresses into sources.
 * parseSource normalises the input and splits it into scheme, host and non-empty path segments,
 * then picks a broadcaster and base address by host and path rules. parsePage chooses a parser by
 * the source format's ordinal. Ordinal 0 reads JSON whose subpage carries Base64 raw teletext
 * bytes, decoded by a per-row attribute state machine. Ordinal 2 pulls paragraph rows and metadata
 * out of HTML with regular expressions, and ordinal 1 walks per-row HTML fragments with a stack of
 * nested styles. The byte decoder builds cells through createDefaultChar and createChar, which
 * read mutable Ref holders for the running colours and flags.
 */
package teletext;

import app.media2.ValueMapper;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;


import java.util.ArrayList;
import kotlin.io.encoding.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import q6.v_2;



import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonArray;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Has only static members, so nothing here reads or writes instance state.
 */
public abstract class TeletextParser {

    /**
     * Eight RGB colours, indexed by the low three bits of a colour control code. Codes 0x00 to
     * 0x07 index it directly, and 0x10 to 0x17 index it after subtracting 0x10, so 0x13 gives
     * 0xFFFF00.
     */
    public static final int[] PALETTE = {
            0x000000, 0xFF0000, 0x00FF00, 0xFFFF00, 0x0000FF, 0xFF00FF, 0x00FFFF, 0xFFFFFF
    };

    /**
     * Copies the current values out of the Ref holders into a new cell, so later changes to the
     * holders do not alter cells already built. Height is 2 while the double-height flag is set,
     * else 1. The flag passed after mosaicChar is true only when isContiguous is set and
     * mosaicChar is positive, so the -1 and 0 values used for non-mosaic cells always give false.
     */
    public static final TeletextCell createChar(Ref.IntRef fgState, Ref.IntRef bgState, Ref.BooleanRef doubleHeightState, Ref.BooleanRef flashState, Ref.BooleanRef hiddenState, char char_, int mosaicChar, boolean isContiguous) {
        boolean sep = isContiguous && mosaicChar > 0;
        return new TeletextCell(char_, fgState.element, bgState.element, mosaicChar, sep, doubleHeightState.element ? 2 : 1, flashState.element, hiddenState.element);
    }

    /**
     * Takes the mosaic value from bit 0x40 of originalByte. 0xC0 has that bit and gives -1, which
     * is used for text and blank cells. 0x80 lacks it and gives 0x3F, the value with all six low
     * bits set.
     */
    public static TeletextCell createDefaultChar(Ref.IntRef fgState, Ref.IntRef bgState, Ref.BooleanRef doubleHeightState, Ref.BooleanRef flashState, Ref.BooleanRef hiddenState, char char_, int originalByte) {
        int mosaic = (originalByte & 0x40) != 0 ? -1 : 0x3F;
        return createChar(fgState, bgState, doubleHeightState, flashState, hiddenState, char_, mosaic, false);
    }

    /**
     * Returns null when no rule matches. The order of the checks matters: the two host-specific
     * branches come first, and then path checks and host checks alternate. So a path containing
     * the classic-pages marker wins over a later host match.
     */
    public static TeletextSource parseSource(String urlOrId) {
        // Input without a scheme separator gets https prepended, so a bare host with a path is
        // parsed like a full address.
        String url = StringsKt.trim(urlOrId).toString();
        if (!StringsKt.contains(url, "://", false)) url = "https://".concat(url);

        String scheme = StringsKt.substringBefore(url, "://", url);
        String rest = StringsKt.substringAfter(url, "://", url);
        String hostAndPath = ca.p_2.p1('/', rest, rest);
        String host = StringsKt.substringBefore(hostAndPath, '?', hostAndPath);
        // The host is lowercased with the root locale, so the host comparisons below ignore case
        // whatever the default locale is.
        host = ca.p_2.p1('#', host, host).toLowerCase(Locale.ROOT);

        // The path is cut from rest at the host's length, which relies on the host text being at
        // the start of rest. The fragment is dropped from pathAndQuery. The query is dropped only
        // for segment splitting, so the path checks below still see it.
        String pathAndQuery = rest.substring(host.length());
        pathAndQuery = StringsKt.substringBefore(pathAndQuery, '#', pathAndQuery);
        String pathOnly = StringsKt.substringBefore(pathAndQuery, '?', pathAndQuery);
        Iterable segments = ca.p_2.g1(pathOnly, new char[]{'/'}, 0, 6);

        // Empty strings from the split are discarded, so repeated or trailing slashes create no
        // segments, and the indexes below count only non-empty parts.
        List<String> segmentsList = new ArrayList<>();
        for (Object segment : segments) {
            if (((String) segment).length() > 0) segmentsList.add((String) segment);
        }

        String baseUrl = b3.a_2.C(scheme, "://", host);

        if (host.equals("api.teletext.ch")) {
            // The channel id is the segment right after channels. When channels is absent the
            // index is -1, so the lookup at index 0 may return the first segment. The tvcIndex
            // check discards that value, and the method falls through to return null.
            int tvcIndex = segmentsList.indexOf("channels");
            String tvcId = (String) q6.m_2.v0(tvcIndex + 1, segmentsList);
            if (tvcId != null) {
                if (tvcIndex < 0) tvcId = null;
                if (tvcId != null) return new TeletextSource(Broadcaster.SRF, b3.a_2.C(baseUrl, "/channels/", tvcId));
            }
        } else {
            // For this host family the first segment is the channel. It is accepted only when
            // every character is a letter or digit and it is not a reserved segment name. A
            // missing or rejected segment falls back to SRF1. The result always points at the API
            // host's channels path, whatever host was typed.
            if (host.equals("teletext.ch") || StringsKt.endsWith(host, ".teletext.ch", false)) {
                String channelSegment = (String) CollectionsKt.firstOrNull(segmentsList);
                if (channelSegment != null) {
                    boolean valid = true;
                    int i = 0;
                    while (true) {
                        if (i >= channelSegment.length()) {
                            if (TeletextSource.RESERVED_SEGMENTS.contains(channelSegment)) valid = false;
                            break;
                        }
                        if (!Character.isLetterOrDigit(channelSegment.charAt(i))) {
                            valid = false;
                            break;
                        }
                        i++;
                    }
                    if (!valid) channelSegment = null;
                    if (channelSegment == null) channelSegment = "SRF1";
                } else {
                    channelSegment = "SRF1";
                }
                return new TeletextSource(Broadcaster.SRF, "https://api.teletext.ch/channels/".concat(channelSegment));
            } else if (StringsKt.contains(pathAndQuery, "/seiten/klassisch/", false)) {
                return new TeletextSource(Broadcaster.ZDF, baseUrl.concat(StringsKt.substringBefore(pathAndQuery, "/seiten/", pathAndQuery)));
            } else if (host.equals("teletext.zdf.de")) {
                // The channel is the segment after teletext. As with the API host, a negative
                // index discards the looked-up value. A missing segment, or one rejected by the
                // '.' check, falls back to zdf.
                int teletextIndex = segmentsList.indexOf("teletext");
                String channelSegment = (String) q6.m_2.v0(teletextIndex + 1, segmentsList);
                if (channelSegment != null) {
                    if (teletextIndex < 0) channelSegment = null;
                    if (channelSegment == null || ca.p_2.J0(channelSegment, '.')) channelSegment = null;
                    if (channelSegment == null) channelSegment = "zdf";
                } else {
                    channelSegment = "zdf";
                }
                return new TeletextSource(Broadcaster.ZDF, b3.a_2.C(baseUrl, "/teletext/", channelSegment));
            } else if (StringsKt.contains(pathAndQuery, "/index.php", false) && StringsKt.contains(pathAndQuery, "page=", false)) {
                return new TeletextSource(Broadcaster.ARD, baseUrl.concat(StringsKt.substringBefore(pathAndQuery, "/index.php", pathAndQuery)));
            } else if (host.equals("ard-text.de") || StringsKt.endsWith(host, ".ard-text.de", false)) {
                return new TeletextSource(Broadcaster.ARD, baseUrl);
            }
        }
        // Reached when no rule matched, or for the API host when no usable channel id was found.
        return null;
    }

    /**
     * Returns null whenever the content does not fit the selected format or a required part is
     * missing. requestedPage is used only when the content carries no page number of its own. A
     * subPage below 1 is reported as 1.
     */
    public static TeletextPage parsePage(TeletextSource source, String content, int requestedPage, int subPage) {
        // The parser is chosen by enum ordinal, so reordering the format constants would change
        // which parser runs.
        int ordinal = source.format.ordinal();
        TeletextRenderer renderer = TeletextRenderer.INSTANCE;
        if (ordinal == 0) {
            // Content that fails the episode-JSON test is rejected before any parsing.
            if (JsonHelpers.isEpisodeJson(content)) {
                Object parsedRoot;
                try {
                    // A parse error becomes a Result failure and, like a root that is not an
                    // object, ends as a null root. So malformed JSON gives null instead of
                    // throwing.
                    parsedRoot = JsonHelpers.lazyValue.parseToJsonElement(content);
                    if (!(parsedRoot instanceof JsonObject)) parsedRoot = null;
                } catch (Throwable error) {
                    parsedRoot = ResultKt.createFailure(error);
                }
                JsonObject root = (JsonObject) (parsedRoot instanceof Result.Failure ? null : parsedRoot);
                if (root != null) {
                    // Only the object elements of subpages are kept, so the positions used below
                    // count object entries only.
                    Object subpagesValue = root.get("subpages");
                    JsonArray jsonArray = subpagesValue instanceof JsonArray ? (JsonArray) subpagesValue : null;
                    List list = null;
                    if (jsonArray != null) {
                        Iterable elements = jsonArray;
                        ArrayList subpageObjects = new ArrayList<>();
                        list = subpageObjects;
                        Iterator elementIt = elements.iterator();
                        while (elementIt.hasNext()) {
                            Object element = elementIt.next();
                            JsonObject jsonObject = element instanceof JsonObject ? (JsonObject) element : null;
                            if (jsonObject != null) {
                                subpageObjects.add(jsonObject);
                            }
                        }
                    }
                    if (list == null) list = v_2.i;

                    // An empty or missing subpages list leads to the null at the end of this
                    // branch.
                    if (!list.isEmpty()) {
                        JsonObject sub = null;
                        Iterator subpageIt = list.iterator();
                        // The first entry whose subpageNumber equals subPage wins, even if later
                        // entries carry the same number.
                        while (true) {
                            if (subpageIt.hasNext()) {
                                Object candidate = subpageIt.next();
                                Integer subpageNumber = JsonHelpers.getInteger((JsonObject) candidate, "subpageNumber");
                                if (subpageNumber != null && subpageNumber == subPage) {
                                    sub = (JsonObject) candidate;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (sub == null) {
                            // Falls back to 1-based position: with subPage 2 and no numbered
                            // match, the second object is picked. A subPage below 1 never selects
                            // by position. With no entry found at all, the method returns null.
                            JsonObject fallback = (JsonObject) CollectionsKt.getOrNull(list, subPage - 1);
                            if (fallback != null) {
                                if (subPage < 1) fallback = null;
                                sub = fallback;
                            } else sub = null;
                            if (sub == null) return null;
                        }

                        // The page bytes sit at ep1Info.data.ep1Format.content. A missing level,
                        // or content that is not valid Base64, ends the branch with null.
                        JsonObject ep1Info = JsonHelpers.getObject(sub, "ep1Info");
                        if (ep1Info != null) {
                            JsonObject data = JsonHelpers.getObject(ep1Info, "data");
                            if (data != null) {
                                JsonObject ep1Format = JsonHelpers.getObject(data, "ep1Format");
                                if (ep1Format != null) {
                                    String encodedContent = JsonHelpers.getString(ep1Format, "content");
                                    if (encodedContent != null) {
                                        Object bytes;
                                        try {
                                            bytes = Base64.Default.decode(encodedContent, 0, encodedContent.length());
                                        } catch (Throwable error) {
                                            bytes = ResultKt.createFailure(error);
                                        }
                                        byte[] pageBytes = (byte[]) (bytes instanceof Result.Failure ? null : bytes);
                                        if (pageBytes != null) {
                                            String channel = JsonHelpers.getString(root, "channel");
                                            if (channel == null) channel = "";

                                            TeletextCharset charset;
                                            // Language codes 13, 11 and 17 choose German, French
                                            // and Italian. Otherwise the channel prefix decides,
                                            // ignoring case: RTS gives French, RSI gives Italian,
                                            // and any other or missing channel gives German.
                                            Integer langCode = JsonHelpers.getInteger(ep1Format, "languageCode");
                                            if (langCode != null && langCode == 13) charset = TeletextCharset.GERMAN;
                                            else if (langCode != null && langCode == 11) charset = TeletextCharset.FRENCH;
                                            else if (langCode != null && langCode == 17) charset = TeletextCharset.ITALIAN;
                                            else if (StringsKt.startsWith(channel, "RTS", true)) charset = TeletextCharset.FRENCH;
                                            else if (StringsKt.startsWith(channel, "RSI", true)) charset = TeletextCharset.ITALIAN;
                                            else charset = TeletextCharset.GERMAN;

                                            // Split the decoded page into 23 rows of 40 bytes, padding missing bytes with spaces.
                                            IntProgression rowIndices = kotlin.ranges.RangesKt.until(0, 23);
                                            ArrayList<byte[]> rawRows = new ArrayList<>(q6.o_2.g0(rowIndices, 10));
                                            Iterator rowIt = rowIndices.iterator();
                                            while (true) {
                                                IntProgressionIterator rowIter = (IntProgressionIterator) rowIt;
                                                if (!rowIter.hasNext()) break;
                                                int nextInt = rowIter.nextInt();
                                                // Row n covers bytes n*40 up to n*40+40. With a
                                                // 900-byte page, rows 0 to 21 copy whole slices. Row
                                                // 22 spans 880 to 920, so bytes 880 to 899 are
                                                // copied and the last 20 positions become 0x20.
                                                int start = nextInt * 40;
                                                int end = start + 40;
                                                byte[] rowData = end <= pageBytes.length ? ArraysKt.copyOfRange(pageBytes, start, end) :
                                                        new byte[40];
                                                if (end > pageBytes.length) {
                                                    for (int i = 0; i < 40; i++) {
                                                        int idx = start + i;
                                                        rowData[i] = (idx >= 0 && idx < pageBytes.length) ? pageBytes[idx] : (byte) 32;
                                                    }
                                                }
                                                rawRows.add(rowData);
                                            }

                                            // A pageNumber in the JSON overrides requestedPage,
                                            // and that value feeds both the header and the
                                            // returned page.
                                            int pNum = requestedPage;
                                            Integer jsonPNum = JsonHelpers.getInteger(root, "pageNumber");
                                            if (jsonPNum != null) pNum = jsonPNum;

                                            // The time comes from ep1Info.createDate.
                                            // data.fileInfo.lastModified is used only when
                                            // createDate is absent or parseIsoDate returns null
                                            // for it. With neither, the header gets a null time.
                                            String createDate = JsonHelpers.getString(ep1Info, "createDate");
                                            WallTime parsedTime = null;
                                            if (createDate != null) parsedTime = JsonHelpers.parseIsoDate(createDate);
                                            if (parsedTime == null) {
                                                JsonObject dataObj = JsonHelpers.getObject(ep1Info, "data");
                                                JsonObject fileInfo = dataObj != null ? JsonHelpers.getObject(dataObj, "fileInfo") : null;
                                                String lastMod = fileInfo != null ? JsonHelpers.getString(fileInfo, "lastModified") : null;
                                                if (lastMod != null) parsedTime = JsonHelpers.parseIsoDate(lastMod);
                                            }

                                            List headerRows = a.a_2.G(renderer.renderLine(pNum, channel, parsedTime));

                                            ArrayList bodyRows = new ArrayList<>(rawRows.size());
                                            List doubleHeightRow = null;

                                            // Each raw row yields exactly one body row, so the
                                            // body always has 23 rows.
                                            for (byte[] rowBytes : rawRows) {

                                                // The row below a double-height row is covered by it: keep only its colours.
                                                if (doubleHeightRow != null) {
                                                    // The spacer has one cell per cell of the row above,
                                                    // and doubleHeightRow is reset. So only the single
                                                    // row below is replaced, and that row's own bytes
                                                    // are never decoded.
                                                    ArrayList spacerRow = new ArrayList<>(q6.o_2.g0(doubleHeightRow, 10));
                                                    for (Object cellObj : doubleHeightRow) {
                                                        TeletextCell prevCell = (TeletextCell) cellObj;
                                                        spacerRow.add(new TeletextCell(' ', prevCell.foreground, prevCell.background, 0, false, 248));
                                                    }
                                                    bodyRows.add(spacerRow);
                                                    doubleHeightRow = null;
                                                    continue;
                                                }

                                                // All attributes restart on each row: white
                                                // foreground, background 0, no double height, flash
                                                // or concealment, alphanumeric mode and hold off.
                                                Ref.IntRef state_fg = new Ref.IntRef();
                                                state_fg.element = 0xFFFFFF;
                                                Ref.IntRef state_bg = new Ref.IntRef();
                                                Ref.BooleanRef state_doubleHeight = new Ref.BooleanRef();
                                                Ref.BooleanRef state_flash = new Ref.BooleanRef();
                                                Ref.BooleanRef state_hidden = new Ref.BooleanRef();
                                                boolean state_contiguous = false;

                                                ArrayList cells = new ArrayList<>(40);
                                                // lastMosaicChar and lastContiguous remember the
                                                // latest mosaic so that a held-graphics control cell
                                                // can repeat it. A value of 0 means there is nothing
                                                // to repeat.
                                                int lastMosaicChar = 0;
                                                boolean lastContiguous = false;
                                                boolean isGraphicsMode = false;
                                                boolean holdGraphics = false;

                                                int col = 0;
                                                while (col < 40) {
                                                    // Row arrays are always 40 bytes here, so the 0x20
                                                    // fallback only guards the index. Masking with 0x7f
                                                    // drops bit 7, so 0x81 decodes the same as 0x01.
                                                    byte rawByte = col >= 0 && col < rowBytes.length ? rowBytes[col] : 32;
                                                    int codeIdx = rawByte & 0x7f;

                                                    // Codes below 0x20 are control codes: each takes a
                                                    // cell of its own and changes the running state.
                                                    if (codeIdx < 0x20) {
                                                        // Attributes that already apply to the control cell itself.
                                                        switch (codeIdx) {
                                                            case 0x09:
                                                                state_flash.element = false;
                                                                break;
                                                            case 0x0c:
                                                                // Leaving double height clears the held mosaic only
                                                                // when the flag actually changes, so a repeated 0x0c
                                                                // keeps the mosaic.
                                                                if (state_doubleHeight.element) {
                                                                    state_doubleHeight.element = false;
                                                                    lastMosaicChar = 0;
                                                                }
                                                                break;
                                                            case 0x18:
                                                                state_hidden.element = true;
                                                                break;
                                                            case 0x19:
                                                                state_contiguous = false;
                                                                break;
                                                            case 0x1a:
                                                                state_contiguous = true;
                                                                break;
                                                            case 0x1c:
                                                                // 0x1d copies the current foreground into the
                                                                // background, so after 0x11 and then 0x1d the
                                                                // following cells are red on red until another
                                                                // colour code comes.
                                                                state_bg.element = 0;
                                                                break;
                                                            case 0x1d:
                                                                state_bg.element = state_fg.element;
                                                                break;
                                                            case 0x1e:
                                                                // Hold is set before this cell is built, so the 0x1e
                                                                // cell itself can already repeat the last mosaic.
                                                                holdGraphics = true;
                                                                break;
                                                            default:
                                                                break;
                                                        }

                                                        TeletextCell controlCell;
                                                        // The control cell shows the remembered mosaic only
                                                        // when hold is on, the row is in graphics mode and a
                                                        // mosaic was seen since the last reset. Otherwise it
                                                        // is a blank built from 0xC0, whose mosaic value is
                                                        // -1.
                                                        if (holdGraphics && isGraphicsMode && lastMosaicChar != 0) {
                                                            controlCell = createChar(state_fg, state_bg, state_doubleHeight, state_flash, state_hidden, ' ', lastMosaicChar, lastContiguous);
                                                        } else {
                                                            controlCell = createDefaultChar(state_fg, state_bg, state_doubleHeight, state_flash, state_hidden, ' ', 0xC0);
                                                        }
                                                        cells.add(controlCell);

                                                        // Attributes that only apply from the next cell on.
                                                        if (codeIdx >= 0 && codeIdx < 8) {
                                                            // Leaving graphics mode clears lastMosaicChar, so a
                                                            // held mosaic is not carried across a mode switch.
                                                            // Either kind of colour code lifts concealment.
                                                            state_fg.element = PALETTE[codeIdx];
                                                            if (isGraphicsMode) {
                                                                lastMosaicChar = 0;
                                                                isGraphicsMode = false;
                                                            }
                                                            state_hidden.element = false;
                                                        } else if (codeIdx == 0x08) {
                                                            // Flash on takes effect only from the next cell,
                                                            // whereas 0x09 turned flash off before the control
                                                            // cell was built.
                                                            state_flash.element = true;
                                                        } else if (codeIdx == 0x0d) {
                                                            if (!state_doubleHeight.element) {
                                                                // The control cell itself was already built at
                                                                // normal height, so double height starts with the
                                                                // next cell.
                                                                state_doubleHeight.element = true;
                                                                lastMosaicChar = 0;
                                                            }
                                                        } else if (0x10 <= codeIdx && codeIdx < 0x18) {
                                                            // 0x11 gives red here, the same colour as 0x01, but
                                                            // it switches the row into graphics mode.
                                                            state_fg.element = PALETTE[codeIdx - 0x10];
                                                            if (!isGraphicsMode) {
                                                                lastMosaicChar = 0;
                                                                isGraphicsMode = true;
                                                            }
                                                            state_hidden.element = false;
                                                        } else if (codeIdx == 0x1f) {
                                                            // Hold is released only after this cell was built,
                                                            // so the 0x1f cell can still show the held mosaic.
                                                            holdGraphics = false;
                                                        }
                                                    } else if (isGraphicsMode && (rawByte & 0x20) != 0) {
                                                        // In graphics mode, any byte with bit 0x20 set
                                                        // becomes a mosaic. The low five bits are kept, and
                                                        // bit 0x40 moves down to bit 0x20. So 0x35 gives
                                                        // 0x15 and 0x7F gives 0x3F, while 0x20 gives 0,
                                                        // which is drawn as a blank. Graphics-mode bytes
                                                        // without bit 0x20 go to the character branch below.
                                                        lastMosaicChar = rawByte & 0x1f | (rawByte & 0x40) >> 1;
                                                        TeletextCell cell;
                                                        if (lastMosaicChar == 0) {
                                                            cell = createDefaultChar(state_fg, state_bg, state_doubleHeight, state_flash, state_hidden, ' ', 0xC0);
                                                        } else {
                                                            cell = createChar(state_fg, state_bg, state_doubleHeight, state_flash, state_hidden, ' ', lastMosaicChar, state_contiguous);
                                                        }
                                                        cells.add(cell);
                                                        // Stores the contiguity flag in force for this
                                                        // mosaic, so a later held repeat uses it even after
                                                        // 0x19 or 0x1a changed the current flag.
                                                        lastContiguous = state_contiguous;
                                                    } else if (codeIdx == 0x7F) {
                                                        // Outside graphics mode, 0x7F becomes a cell with
                                                        // mosaic value 0x3F, because 0x80 lacks bit 0x40.
                                                        cells.add(createDefaultChar(state_fg, state_bg, state_doubleHeight, state_flash, state_hidden, ' ', 0x80));
                                                    } else {
                                                        // Every other byte is looked up by its seven-bit
                                                        // code in the charset chosen above, with mosaic
                                                        // value -1.
                                                        cells.add(createDefaultChar(state_fg, state_bg, state_doubleHeight, state_flash, state_hidden, charset.of(codeIdx), 0xC0));
                                                    }
                                                    col++;
                                                }

                                                bodyRows.add(cells);
                                                // A row is kept for the spacer step if any of its
                                                // cells has height 2, that is, if double height was
                                                // on when that cell was built.
                                                if (!cells.isEmpty()) {
                                                    for (Object cellObj : cells) {
                                                        if (((TeletextCell) cellObj).height == 2) {
                                                            doubleHeightRow = cells;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                            ArrayList finalRows = (ArrayList) CollectionsKt.plus(headerRows, bodyRows);
                                            // The subpage number is raised to at least 1, and the
                                            // total is the count of subpage objects. previousPage
                                            // and nextPage are taken from the JSON as they stand.
                                            return new TeletextPage(pNum, subPage < 1 ? 1 : subPage, list.size(), finalRows, JsonHelpers.getInteger(root, "previousPage"), JsonHelpers.getInteger(root, "nextPage"));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when the root is not an object, subpages is empty, or a field on the
                // path to the page bytes is missing.
                return null;
            }
            return null;
        } else if (ordinal == 2) {
            // This format is accepted only when the page pattern check matches.
            if (TeletextPatterns.isTeletextPage(content)) {
                Regex r = TeletextPatterns.divContent;

                // The page_1 marker is searched with single quotes first, then with double quotes.
                // The region ends at the first ctc_test after the marker, or at the end of the
                // content.
                Integer contentStartIndex = StringsKt.indexOf(content, "id='page_1'", 0, false);
                if (contentStartIndex < 0) contentStartIndex = null;
                int contentFrom = contentStartIndex != null ? contentStartIndex : StringsKt.indexOf(content, "id=\"page_1\"", 0, false);
                Integer contentEndIndex = StringsKt.indexOf(content, "ctc_test", contentFrom, false);
                if (contentEndIndex < 0) contentEndIndex = null;
                int contentEnd = contentEndIndex != null ? contentEndIndex : content.length();
                int contentBegin = ca.p_2.R0(content, '>', contentFrom, 4) + 1;
                String contentHtml = content.substring(contentBegin, contentEnd);
                Sequence paragraphMatches = r.findAll(contentHtml, 0);

                // At most the first 23 paragraph matches become rows, each passed through the
                // ValueMapper. Any further matches are ignored.
                List rows = SequencesKt.toList(SequencesKt.map(
                        SequencesKt.take(paragraphMatches, 23),
                        new ValueMapper(8)));

                // With no rows the method returns null. The metadata below is read from the whole
                // content, not only from the sliced region.
                if (!rows.isEmpty()) {
                    int pNum = requestedPage;
                    // A hidden page number that parses as an integer overrides requestedPage.
                    MatchResult pNumMatch = TeletextPatterns.hiddenPageNumberPattern.find(content, 0);
                    if (pNumMatch != null) {
                        String pNumStr = (String) ((List) pNumMatch.getGroupValues()).get(1);
                        if (pNumStr != null) {
                            Integer pNumInt = StringsKt.toIntOrNull(pNumStr, 10);
                            if (pNumInt != null) pNum = pNumInt;
                        }
                    }

                    MatchResult subPageMatch = TeletextPatterns.subpageCounterPattern.find(content, 0);
                    MatchResult timeMatch = TeletextPatterns.datePattern.find(content, 0);
                    WallTime timestamp = null;

                    if (timeMatch != null) {
                        List weekdayNames = DateMath.names;
                        // The month is found by lowercasing the first three letters of group 1 and
                        // looking them up in DateMath.names2. Index 0 means month 1. An unknown
                        // month leaves the timestamp null.
                        String monthStr = (String) ((List) timeMatch.getGroupValues()).get(1);
                        List listMonth = DateMath.names2;
                        String lower = StringsKt.take(monthStr, 3).toLowerCase(Locale.ROOT);

                        Integer monthIndex = listMonth.indexOf(lower);
                        if (monthIndex < 0) monthIndex = null;
                        Integer monthNumber = monthIndex != null ? monthIndex + 1 : null;
                        if (monthNumber != null) {
                            int month = monthNumber;
                            // Dropping the whole match and the month group leaves five numbers.
                            // Positions 1 and 0 go to epochDay around the month, and the rest are
                            // hours, minutes and seconds. A group that is not a plain integer
                            // makes parseInt throw out of parsePage.
                            Iterable timeGroups = CollectionsKt.drop(timeMatch.getGroupValues(), 2);
                            ArrayList timeParts = new ArrayList<>(q6.o_2.g0(timeGroups, 10));
                            for (Object part : timeGroups) {
                                timeParts.add(Integer.valueOf(Integer.parseInt((String) part)));
                            }
                            List weekdays = DateMath.names;
                            // The result is in milliseconds. Days times 24 plus hours, times 60
                            // plus minutes, times 60000, plus seconds times 1000. For day 0 at
                            // 12:30:15 that is 750 times 60000 plus 15000, or 45015000.
                            timestamp = DateMath.toWallTime((((((DateMath.epochDay(((Number) timeParts.get(1)).intValue(), month, ((Number) timeParts.get(0)).intValue()) * (long) 24) + ((Number) timeParts.get(2)).longValue()) * (long) 60) + ((Number) timeParts.get(3)).longValue()) * 60000 + (1000 * ((Number) timeParts.get(4)).longValue())));
                        } else timestamp = null;
                    }

                    WallTime wallTime = timestamp;
                    // The header uses a fixed channel label, not one read from the page.
                    List headerAndRows = CollectionsKt.plus(a.a_2.G(renderer.renderLine(pNum, "ARD-Text", wallTime)), rows);
                    // Pads the body to 23 rows. Since at most 23 matches were taken, pad is never
                    // negative. With 20 rows, 3 rows of 40 blank cells are added.
                    int pad = 23 - rows.size();
                    ArrayList padding = new ArrayList<>(pad);
                    for (int j = 0; j < pad; j++) {
                        ArrayList pr = new ArrayList<>(40);
                        for (int x = 0; x < 40; x++) {
                            TeletextCell dc = TeletextRenderer.blankCell(0, 3);
                            pr.add(dc);
                        }
                        padding.add(pr);
                    }
                    ArrayList finalRows = (ArrayList) CollectionsKt.plus(headerAndRows, padding);

                    int subPageNum;
                    String subPageStr;
                    Integer parsedSubPage;
                    // Group 1 of the counter gives the current subpage and group 2 the total. Each
                    // falls back on its own: the current subpage to the clamped subPage, the total
                    // to 1. A total below 1 is raised to 1.
                    if (subPageMatch != null && (subPageStr = (String) ((List) subPageMatch.getGroupValues()).get(1)) != null
                            && (parsedSubPage = StringsKt.toIntOrNull(subPageStr, 10)) != null) {
                        subPageNum = parsedSubPage;
                    } else {
                        subPageNum = subPage < 1 ? 1 : subPage;
                    }

                    int subPageTotal;
                    String subPageTotalStr;
                    Integer parsedTotal;
                    if (subPageMatch != null && (subPageTotalStr = (String) ((List) subPageMatch.getGroupValues()).get(2)) != null
                            && (parsedTotal = StringsKt.toIntOrNull(subPageTotalStr, 10)) != null) {
                        subPageTotal = parsedTotal < 1 ? 1 : parsedTotal;
                    } else {
                        subPageTotal = 1;
                    }

                    Integer prevP = null;
                    MatchResult prevMatch = TeletextPatterns.prevPagePattern.find(content, 0);
                    if (prevMatch != null) {
                        String prevStr = (String) ((List) prevMatch.getGroupValues()).get(1);
                        if (prevStr != null) {
                            Integer parsedPrev = StringsKt.toIntOrNull(prevStr, 10);
                            // Neighbour pages are kept only from 100 to 899, so 899 stays while
                            // 900 or 99 becomes null.
                            prevP = parsedPrev != null && 100 <= parsedPrev.intValue() && parsedPrev.intValue() < 900 ? parsedPrev : null;
                        }
                    }

                    Integer nextP = null;
                    MatchResult nextMatch = TeletextPatterns.nextPagePattern.find(content, 0);
                    if (nextMatch != null) {
                        String nextStr = (String) ((List) nextMatch.getGroupValues()).get(1);
                        if (nextStr != null) {
                            Integer parsedNext = StringsKt.toIntOrNull(nextStr, 10);
                            nextP = parsedNext != null && 100 <= parsedNext.intValue() && parsedNext.intValue() < 900 ? parsedNext : null;
                        }
                    }

                    return new TeletextPage(pNum, subPageNum, subPageTotal, finalRows, prevP, nextP);
                }
            }
            return null;
        } else if (ordinal == 1) {
            Regex headlinePattern = TeletextPatterns2.HEADLINE_PATTERN;
            // Both the headline marker and the row_0 marker must appear before anything is parsed.
            if (StringsKt.contains(content, "id=\"headline\"", false) && StringsKt.contains(content, "id=\"row_0\"", false)) {
                // Slot 0 holds the headline and slots 1 to 23 hold row_0 to row_22. A later match
                // for the same slot overwrites the earlier one.
                List[] rowsArray = new List[24];
                Sequence lineMatches = TeletextPatterns2.HEADLINE_PATTERN.findAll(content, 0);
                Iterator matchIt = lineMatches.iterator();
                while (matchIt.hasNext()) {
                    MatchResult lineMatch = (MatchResult) matchIt.next();
                    // A row match takes its number from group 2, so row_5 lands in slot 6. Slots
                    // outside 0 to 23 are skipped, and a group 2 that is not numeric makes
                    // parseInt throw.
                    int rowIndex = Intrinsics.areEqual(((List) lineMatch.getGroupValues()).get(1), "headline") ? 0 : Integer.parseInt((String) ((List) lineMatch.getGroupValues()).get(2)) + 1;
                    if (rowIndex < 0 || rowIndex >= 24) continue;
                    String lineHtml = (String) ((List) lineMatch.getGroupValues()).get(3);
                    ArrayList lineCells = new ArrayList<>(41);
                    ArrayList spanStack = new ArrayList<>();
                    // Tags other than span and a are ignored. Text nodes are styled by whichever
                    // span or a is on top of the stack.
                    for (Node lineNode : (List<Node>) HtmlParser.parseHtml(lineHtml)) {
                        if (lineNode instanceof Tag) {
                            Tag tag = (Tag) lineNode;
                            String name = tag.name;
                            if (!name.equals("span") && !name.equals("a")) continue;

                            // Here selfClosing is the signal to pop styles. For the stack [span,
                            // a, span], a closing a is found at index 1 and leaves [span]. A name
                            // that is not on the stack changes nothing.
                            if (tag.selfClosing) {
                                // Close the innermost open span of the same name and everything opened after it.
                                int size = spanStack.size();
                                ListIterator<StyleSpan> stackIt = spanStack.listIterator(size);
                                int pos = -1;
                                while (true) {
                                    if (!stackIt.hasPrevious()) break;
                                    if (stackIt.previous().name.equals(name)) {
                                        pos = stackIt.nextIndex();
                                        break;
                                    }
                                }
                                if (pos >= 0) {
                                    while (spanStack.size() > pos) {
                                        spanStack.remove(spanStack.size() - 1);
                                    }
                                }
                            } else {
                                // An opening tag inherits colours and mosaic mode from the
                                // innermost open style, or white on 0 in text mode when none is
                                // open. Its classes then override these in order, so the last
                                // colour class wins.
                                StyleSpan parentStyle = (StyleSpan) CollectionsKt.lastOrNull(spanStack);
                                int curFg = parentStyle != null ? parentStyle.foreground : 0xFFFFFF;
                                int curBg = parentStyle != null ? parentStyle.background : 0;
                                boolean curMosaic = parentStyle != null ? parentStyle.mosaic : false;

                                for (String cls : (List<String>) HtmlParser.getClassNames(tag)) {
                                    MatchResult fgMatch = TeletextPatterns2.COLOR_PATTERN.find(cls, 0);
                                    if (fgMatch != null) {
                                        String hexColor = (String) ((List) fgMatch.getGroupValues()).get(1);
                                        ba.a_2.s(16);
                                        // The captured group is read as hexadecimal, so a capture
                                        // of ff0000 gives 0xFF0000. A capture that is not valid
                                        // hex makes parseInt throw.
                                        curFg = Integer.parseInt(hexColor, 16);
                                    }
                                    MatchResult bgMatch = TeletextPatterns2.BLOCK_COLOR_PATTERN.find(cls, 0);
                                    if (bgMatch != null) {
                                        String hexColor = (String) ((List) bgMatch.getGroupValues()).get(1);
                                        ba.a_2.s(16);
                                        curBg = Integer.parseInt(hexColor, 16);
                                    }
                                    // These two font classes switch mosaic decoding on and off for
                                    // text under this tag and the tags nested in it.
                                    if (cls.equals("teletextlinedrawregular")) {
                                        curMosaic = true;
                                    }
                                    if (cls.equals("teletextregular")) {
                                        curMosaic = false;
                                    }
                                }
                                spanStack.add(new StyleSpan(curFg, curBg, name, curMosaic));
                            }
                        } else if (lineNode instanceof TextNode) {
                            // Text with no open span or a is dropped. Tab, line feed and carriage
                            // return never produce cells.
                            StyleSpan curState = (StyleSpan) CollectionsKt.lastOrNull(spanStack);
                            if (curState != null) {
                                String text = ((TextNode) lineNode).text;
                                int textLen = text.length();
                                for (int charIndex = 0; charIndex < textLen; charIndex++) {
                                    int ch = text.charAt(charIndex);
                                    if (ch != 9 && ch != 10 && ch != 13) {
                                        TeletextCell newCell;
                                        if (curState.mosaic) {
                                            // Characters of the line-drawing font map onto mosaic cells.
                                            int mFg = curState.foreground;
                                            int mBg = curState.background;
                                            // Space and non-breaking space give blank cells. Other
                                            // code points are tested against the ranges below in
                                            // order, and the first range that matches decides.
                                            if (ch != 32 && ch != 160) {
                                                // 'A' is drawn as a full block, mosaic value 0x3F.
                                                if (ch == 65) {
                                                    newCell = new TeletextCell(' ', mFg, mBg, 0x3F, false, 240);
                                                } else if (8208 <= ch && ch < 8213) {
                                                    // Code points 8208 to 8212 all map through cellOf
                                                    // with 45.
                                                    newCell = TeletextPatterns2.cellOf(mFg, mBg, 45, false);
                                                } else if (32 <= ch && ch < 128 && (ch & 0x20) != 0) {
                                                    // Printable codes with bit 0x20 set go to cellOf
                                                    // unchanged, which covers 0x21 to 0x3F and 0x60 to
                                                    // 0x7F. The block from 0x40 to 0x5F is left to the
                                                    // next branch.
                                                    newCell = TeletextPatterns2.cellOf(mFg, mBg, ch, false);
                                                } else if (64 <= ch && ch < 96) {
                                                    // 0x40 to 0x5F, apart from 'A', are shown as
                                                    // German-charset characters, not as mosaics.
                                                    newCell = new TeletextCell(TeletextCharset.GERMAN.of(ch), mFg, mBg, 0, false, 248);
                                                } else if (160 <= ch && ch < 256 && ((ch - 128) & 0x20) != 0) {
                                                    // Code points from 160 to 255 are shifted down by
                                                    // 128, and cellOf gets true as its last argument.
                                                    // 229 becomes 101, which has bit 0x20, so it is a
                                                    // mosaic. 193 becomes 65, which lacks that bit, so
                                                    // it falls to the German branch below.
                                                    newCell = TeletextPatterns2.cellOf(mFg, mBg, ch - 128, true);
                                                } else if (192 <= ch && ch < 224) {
                                                    newCell = new TeletextCell(TeletextCharset.GERMAN.of(ch - 128), mFg, mBg, 0, false, 248);
                                                } else {
                                                    // Anything else is kept as a literal character.
                                                    newCell = new TeletextCell((char) ch, mFg, mBg, 0, false, 248);
                                                }
                                            } else {
                                                newCell = new TeletextCell(' ', mFg, mBg, 0, false, 248);
                                            }
                                        } else {
                                            // Outside mosaic mode characters are copied as they
                                            // are, except non-breaking space, which becomes a
                                            // plain space.
                                            char finalChar = ch == 160 ? ' ' : (char) ch;
                                            newCell = new TeletextCell(finalChar, curState.foreground, curState.background, 0, false, 248);
                                        }
                                        lineCells.add(newCell);
                                    }
                                }
                            }
                        } else {
                            // A node that is neither a tag nor a text node ends the whole page
                            // with null after this call.
                            k1.n_2.p();
                            return null;
                        }
                    }

                    List paddedRow;
                    // Rows longer than 40 cells keep their first 40. Shorter rows get trailing
                    // cells from blankCell(0, 1).
                    if (lineCells.size() >= 40) paddedRow = CollectionsKt.take(lineCells, 40);
                    else {
                        int padCount = 40 - lineCells.size();
                        ArrayList headPadding = new ArrayList<>(padCount);
                        for (int k = 0; k < padCount; k++) {
                            TeletextCell defCell = TeletextRenderer.blankCell(0, 1);
                            headPadding.add(defCell);
                        }
                        paddedRow = CollectionsKt.plus(lineCells, headPadding);
                    }
                    rowsArray[rowIndex] = paddedRow;
                }

                List headlineRow = rowsArray[0];
                // Without a headline slot the page is rejected, even if row slots were filled.
                if (headlineRow == null) return null;

                MatchResult pageMeta = TeletextPatterns2.BODY_PATTERN.find(content, 0);
                Map attrs = null;
                if (pageMeta != null) {
                    Regex tagPattern = HtmlParser.tagPattern;
                    // The attribute text captured after <body is parsed again as a standalone tag,
                    // so that HtmlParser yields its attribute map. The subpages, prevpg and nextpg
                    // values below are read from that map.
                    Object bodyNode = CollectionsKt.first(HtmlParser.parseHtml("<body" + ((List) pageMeta.getGroupValues()).get(1) + ">"));
                    attrs = ((Tag) bodyNode).attributes;
                }
                if (attrs == null) attrs = q6.w_2.i;

                // The page number is the first run of three digits in the headline row joined
                // through the ValueMapper, so a run 1234 gives 123. With no such run,
                // requestedPage is used.
                Pattern pattern = Pattern.compile("\\d{3}");
                String headlineText = CollectionsKt.joinToString(headlineRow, "", "", "", -1, "...", new ValueMapper(13));
                Matcher matcher = pattern.matcher(headlineText);
                MatchResult pageNumMatch = new Regex(matcher.pattern()).find(headlineText, 0);
                int pNum = pageNumMatch != null ? Integer.parseInt(pageNumMatch.getValue()) : requestedPage;

                // Unlike the other formats, the current subpage always comes from the argument,
                // raised to at least 1.
                int subPageNum = subPage < 1 ? 1 : subPage;

                int subTotal = 1;
                // The body's subpages attribute sets the total. A missing or non-numeric value
                // leaves 1, and values below 1 become 1.
                String subPagesAttr = (String) attrs.get("subpages");
                if (subPagesAttr != null) {
                    Integer sp = StringsKt.toIntOrNull(subPagesAttr, 10);
                    if (sp != null) {
                        if (sp < 1) {
                            subTotal = 1;
                        } else subTotal = sp;
                    }
                }
                int subPageTotal = subTotal;

                // All 24 slots, the headline included, become the returned rows, so this format
                // has no separately rendered header. A slot that no match filled gets 40 blank
                // cells.
                ArrayList bodyRows = new ArrayList<>(24);
                int rowIdx = 0;
                while (rowIdx < 24) {
                    List row = rowsArray[rowIdx];
                    if (row == null) {
                        ArrayList fallback = new ArrayList<>(40);
                        int s = 0;
                        while (s < 40) {
                            TeletextCell defCell = TeletextRenderer.blankCell(0, 3);
                            fallback.add(defCell);
                            ++s;
                        }
                        row = fallback;
                    }
                    bodyRows.add(row);
                    ++rowIdx;
                }

                Integer prevP = null;
                String prevPgAttr = (String) attrs.get("prevpg");
                if (prevPgAttr != null) {
                    Integer parsedPrev = StringsKt.toIntOrNull(prevPgAttr, 10);
                    // As in the other HTML format, neighbour pages outside 100 to 899 become null.
                    prevP = parsedPrev != null && 100 <= parsedPrev.intValue() && parsedPrev.intValue() < 900 ? parsedPrev : null;
                }

                Integer nextP = null;
                String nextPgAttr = (String) attrs.get("nextpg");
                if (nextPgAttr != null) {
                    Integer parsedNext = StringsKt.toIntOrNull(nextPgAttr, 10);
                    nextP = parsedNext != null && 100 <= parsedNext.intValue() && parsedNext.intValue() < 900 ? parsedNext : null;
                }

                return new TeletextPage(pNum, subPageNum, subPageTotal, bodyRows, prevP, nextP);
            }
            // Content lacking the headline or row_0 marker returns null.
            return null;
        } else {
            // A format ordinal other than 0, 1 or 2 returns null after this call.
            k1.n_2.p();
            return null;
        }
    }
}
