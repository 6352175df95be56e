/*
 * Recognises audio streams from their first bytes and turns JSON station records into
 * CatalogChannel values. detectAudioType, which FormatSniffingSink consults before its text
 * checks, accepts ID3, OggS and fLaC prefixes directly. Otherwise it accepts an ADTS or MPEG frame
 * header only when the frame length it encodes lands on another sync pattern within the bytes
 * seen. parseStation reads fields through getStringField and rejects records whose lastcheckok is
 * 0 or that lack a URL or usable name. It then shapes the name, details, logo, language and tags
 * and builds the channel.
 */
package app.feed;

import app.catalog.CatalogChannel;
import app.category.PlacementParser;
import app.db.ContinuationLambda;
import app.media2.MediaKeys;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonDecodingException;

public abstract class StationParser {
    public static final int[] mpeg1Bitrates = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};
    public static final int[] mpeg2Bitrates = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0};
    /**
     * Rows are indexed by the two version bits and columns by the two sample-rate bits. Row 1 is
     * all zero, and a zero entry makes detectAudioType reject the header.
     */
    public static final int[][] samplingRates = {new int[]{11025, 12000, 8000}, new int[]{0, 0, 0}, new int[]{22050, 24000, 16000}, new int[]{44100, 48000, 32000}};

    /**
     * len is the count of valid bytes; every index read below is kept under it by the checks
     * before each read.
     */
    public static String detectAudioType(byte[] bytes, int len) {
        if (len < 4) {
            return null;
        }
        if (startsWithAt(len, "ID3", bytes)) {
            return "mp3";
        }
        if (startsWithAt(len, "OggS", bytes)) {
            return "ogg";
        }
        if (startsWithAt(len, "fLaC", bytes)) {
            return "flac";
        }
        int first = bytes[0] & 255;
        // The mask 246 requires the top four bits of byte 1 to be set and its bits 2 and 1 to be
        // clear; bits 3 and 0 are ignored.
        if (first == 255 && (bytes[1] & 246) == 240) {
            // ADTS header: the frame length must point at the next sync word
            if (len < 7) {
                return null;
            }
            // The 13-bit length takes the low 2 bits of byte 3, all of byte 4 and the top 3 bits
            // of byte 5. For example, low bits 0, byte 4 = 0x20 and byte 5 below 0x20 give 256, so
            // bytes 256 and 257 must hold the next sync and len must be at least 258.
            int frameLength = (bytes[4] & 255) << 3 | ((bytes[3] & 3) << 11) | (bytes[5] & 255) >>> 5;
            if (frameLength >= 7 && frameLength + 2 <= len && (bytes[frameLength] & 255) == 255 && (bytes[frameLength + 1] & 240) == 240) {
                return "aac";
            }
            return null;
        }
        // A first byte of 255 that fails the ADTS mask goes on to the MPEG check; any other first
        // byte is not recognised.
        if (first != 255) {
            return null;
        }
        // MPEG audio Layer III header: the computed frame size must point at the next frame sync
        byte header = bytes[1];
        if ((header & 224) != 224) {
            return null;
        }
        int version = (header & 255) >>> 3 & 3;
        // Version value 1 is rejected, and the two bits after the version must equal 1, so only
        // that one layer value passes.
        if (version == 1 || ((header & 255) >>> 1 & 3) != 1) {
            return null;
        }
        int[] bitrates = version == 3 ? mpeg1Bitrates : mpeg2Bitrates;
        int flags = bytes[2] & 255;
        int bitrate = bitrates[flags >>> 4];
        int sampleRate = samplingRates[version][flags >>> 2 & 3];
        if (bitrate == 0 || sampleRate == 0) {
            return null;
        }
        // Worked case: bytes FF FB 90 give version 3, bitrate index 9 (128 from mpeg1Bitrates),
        // sample index 0 (44100) and padding 0. 144*128*1000/44100 truncates to 417, so len must
        // be at least 419, and bytes 417 and 418 must form the next sync.
        int frameSize = (version == 3 ? 144 : 72) * bitrate * 1000 / sampleRate + (flags >>> 1 & 1);
        if (frameSize + 2 > len || (bytes[frameSize] & 255) != 255 || (bytes[frameSize + 1] & 224) != 224) {
            return null;
        }
        return "mp3";
    }

    /**
     * Compares each char of str with the byte at the same index read as unsigned, which fits ASCII
     * signatures. The len check keeps every index below len, and an empty str matches.
     */
    public static final boolean startsWithAt(int len, String str, byte[] bytes) {
        if (len < str.length()) {
            return false;
        }
        IntProgression indices = new IntRange(0, str.length() - 1);
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator it = indices.iterator();
            do {
                IntProgressionIterator progression = (IntProgressionIterator) it;
                if (!progression.hasNext()) {
                    return true;
                }
                int i = progression.nextInt();
                if ((bytes[i] & 255) != str.charAt(i)) {
                    return false;
                }
            } while (true);
        }
        return true;
    }

    public static CatalogChannel parseStation(JsonObject obj) {
        obj.getClass();
        // Only an explicit 0, as a JSON number or as numeric text, rejects the station; a missing,
        // null or non-numeric lastcheckok lets it through.
        Object lastCheck = obj.get("lastcheckok");
        JsonPrimitive primitive = (JsonPrimitive) (lastCheck instanceof JsonPrimitive ? lastCheck : null);
        Long l = null;
        if (primitive != null) {
            try {
                l = JsonElementKt.parseLongImpl(primitive);
            } catch (JsonDecodingException e) {
                // not a JSON number; the content is parsed below
            }
            if (l == null) {
                String content = primitive instanceof JsonNull ? null : primitive.getContent();
                l = content != null ? StringsKt.toLongOrNull(content) : null;
            }
        }
        if (l != null && l.longValue() == 0) {
            return null;
        }
        // url_resolved is preferred, and getStringField also returns null for blank text, so a
        // blank url_resolved falls back to url.
        String url = getStringField(obj, "url_resolved");
        if (url == null) {
            url = getStringField(obj, "url");
            if (url == null) {
                return null;
            }
        }
        String rawName = getStringField(obj, "name");
        if (rawName == null) {
            return null;
        }
        // Keeps the part before the first " | ", then the part before the first " || ", trimmed,
        // with leading '#', '*', ' ', '-' and '.' removed; "** Rock FM | Hits" becomes "Rock FM".
        String baseName = StringsKt.substringBefore(rawName, " | ", rawName);
        String shortName = StringsKt.trimStart(StringsKt.trim(StringsKt.substringBefore(baseName, " || ", baseName)).toString(), '#', '*', ' ', '-', '.');
        if (shortName.length() > 48) {
            // Cut long names at a separator within the first 48 characters, otherwise truncate with an ellipsis
            Iterable separators = q6.n_2.a0(new String[]{" - ", " @ ", " \u2013 ", ": ", " (", ", "});
            ArrayList positions = new ArrayList(q6.o_2.g0(separators, 10));
            for (String separator : (Iterable<String>) separators) {
                // indexOf gives -1 for an absent separator, which lies outside the accepted range
                // below.
                positions.add(Integer.valueOf(StringsKt.indexOf(shortName, separator, 0, false)));
            }
            ArrayList candidates = new ArrayList();
            for (Object next : positions) {
                int intValue = ((Number) next).intValue();
                // Only separators starting at positions 3 to 48 count, so a cut keeps at least
                // three characters. The earliest position wins: " - " at 7 in "Radio X - The
                // best..." keeps "Radio X".
                if (3 <= intValue && intValue < 49) {
                    candidates.add(next);
                }
            }
            Integer num = (Integer) CollectionsKt.minOrNull((Iterable<Integer>) candidates);
            if (num != null) {
                shortName = shortName.substring(0, num.intValue());
            } else {
                // Without a usable separator, the first 48 characters are kept, cut back to the
                // last space if there is one, and " …" is appended.
                String cut = StringsKt.take(shortName, 48);
                shortName = StringsKt.substringBeforeLast(cut, ' ', cut).concat(" …");
            }
        }
        String name = StringsKt.trim(shortName).toString();
        // A name that is empty after trimming drops the whole station.
        if (name.length() <= 0) {
            name = null;
        }
        if (name == null) {
            return null;
        }
        String codecField = getStringField(obj, "codec");
        // The exact text "UNKNOWN" is treated as no codec.
        String codec = (codecField == null || codecField.equals("UNKNOWN")) ? null : codecField;
        Object bitrateValue = obj.get("bitrate");
        JsonPrimitive bitratePrimitive = (JsonPrimitive) (bitrateValue instanceof JsonPrimitive ? bitrateValue : null);
        Long bitrate = null;
        if (bitratePrimitive != null) {
            try {
                bitrate = JsonElementKt.parseLongImpl(bitratePrimitive);
            } catch (JsonDecodingException e) {
                // not a JSON number; the content is parsed below
            }
            if (bitrate == null) {
                String content = bitratePrimitive instanceof JsonNull ? null : bitratePrimitive.getContent();
                bitrate = content != null ? StringsKt.toLongOrNull(content) : null;
            }
        }
        // A zero, negative, missing or unparsable bitrate is left out of the details.
        Long validBitrate = (bitrate == null || bitrate.longValue() <= 0) ? null : bitrate;
        String stationUuid = getStringField(obj, "stationuuid");
        if (stationUuid == null) {
            stationUuid = url;
        }
        // Ids are "rb|" plus stationuuid, or "rb|" plus the URL when the record has no
        // stationuuid.
        String id = "rb|".concat(stationUuid);
        String normalizedTitle = MediaKeys.normalizeTitle(name);
        String details = q6.m_2.y0(q6.j.c0(new String[]{codec, validBitrate != null ? validBitrate.longValue() + " kbit/s" : null}), " ", null, null, null, 62);
        // An empty details string becomes null, so the channel carries no empty detail text.
        if (details.length() == 0) {
            details = null;
        }
        String favicon = getStringField(obj, "favicon");
        // Only favicons whose text starts with "http" (case-sensitive) become the logo.
        String logoUrl = favicon != null && StringsKt.startsWith(favicon, "http", false) ? favicon : null;
        List categories = a.a_2.G("Radio");
        String countryCode = getStringField(obj, "countrycode");
        String countryName = countryCode != null ? MediaKeys.toCountryName(countryCode) : null;
        String languageCodes = getStringField(obj, "languagecodes");
        String language = null;
        if (languageCodes != null) {
            String firstLanguage = StringsKt.trim(ca.p_2.p1(',', languageCodes, languageCodes)).toString();
            if (firstLanguage != null) {
                int length = firstLanguage.length();
                // The trimmed value derived by p1 from languagecodes is kept only when it is two
                // or three characters long; anything else leaves language null.
                if (2 <= length && length < 4) {
                    language = firstLanguage;
                }
            }
        }
        String tagText = getStringField(obj, "tags");
        List tags = null;
        if (tagText != null) {
            Iterable separated = ca.p_2.g1(tagText, new char[]{','}, 0, 6);
            ArrayList trimmedTags = new ArrayList(q6.o_2.g0(separated, 10));
            Iterator it2 = separated.iterator();
            while (it2.hasNext()) {
                // Each piece yielded by g1 is trimmed, empty pieces are dropped, and at most the
                // first 12 are kept.
                trimmedTags.add(StringsKt.trim((String) it2.next()).toString());
            }
            ArrayList nonEmptyTags = new ArrayList();
            for (Object tag : trimmedTags) {
                if (((String) tag).length() > 0) {
                    nonEmptyTags.add(tag);
                }
            }
            tags = CollectionsKt.take(nonEmptyTags, 12);
        }
        List tagList = tags == null ? q6.v_2.i : tags;
        return new CatalogChannel(id, normalizedTitle, url, details, logoUrl, categories, null, countryName, language, null, false, true, tagList, PlacementParser.parsePlacement(new ContinuationLambda(11, obj)), 1600);
    }

    /**
     * Only a JSON primitive yields text: objects, arrays, JsonNull and blank strings give null,
     * and other values come back trimmed. Unlike TrackFields.getNonBlankString, this does not
     * unwrap a one-element array.
     */
    public static final String getStringField(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonPrimitive primitive = (JsonPrimitive) (value instanceof JsonPrimitive ? value : null);
        if (primitive == null) {
            return null;
        }
        String content = primitive instanceof JsonNull ? null : primitive.getContent();
        if (content == null) {
            return null;
        }
        String trim = StringsKt.trim(content).toString();
        if (trim == null || trim.length() <= 0) {
            return null;
        }
        return trim;
    }
}
