/*
 * Converts the app's records to and from a tagged binary message format. Encoding writes one type
 * byte and then the record's fields as a single list, and decoding reads that byte back and
 * rebuilds the record from the list. The final variant field, fixed in the constructor, picks the
 * record set: 0 routes f and k to readAppValue and writeAppValue, and any other value uses a small
 * install set handled inline in f and k. Type bytes a branch does not claim go to super.f or
 * super.k. Every writer constant has a reader counterpart 256 lower, so the two sides must be kept
 * in step by type byte and by field position.
 */
package app.sync;

import app.i18n.CommonUtilsKt;
import app.media2.CoreUtils;
import app.util.AppUtils;
import app.util2.CommonUtils;
import flow.FlowUtil;
import common.ErrorFormatter;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import l9.EnumLookupInit;
import p4.p_2;
import p4.q_2;
import parse.RecordParsers;
import kotlin.collections.CollectionsKt;
import reflect.descriptors.RecordReaders;
import helpers.CoroutineUtils;

/**
 * Message codec for the app's records. Every record type has its own type byte and is
 * sent as the list of its fields; enums are sent as their raw number. The variant picks
 * which set of records the codec handles.
 */
public final class ValueCodec extends q_2 {

    /**
     * Set once in the constructor and never reassigned. Both record sets reuse the wire bytes 129
     * to 131. A stream must therefore be decoded by a codec built with the same variant that
     * encoded it. For example, byte 130 written for a FamilyAppData would be read by a variant-0
     * codec as an ImportStep code.
     */
    public final int variant;

    /**
     * The constructor does no range check. Any non-zero value, negative ones included, selects the
     * default branch in both f and k.
     */
    public ValueCodec(int variant) {
        this.variant = variant;
    }

    /**
     * Decodes the app record set. Type bytes arrive as signed Java bytes, so the writer's 129 to
     * 254 show up here as -127 to -2. For example, 134 - 256 = -122. A known type whose payload is
     * null or not a list yields null. Any other type goes to the parent decoder.
     */
    private final Object readAppValue(byte type, ByteBuffer buffer) {
        // The getClass call is used only as a null check. A null buffer throws
        // NullPointerException here, before any branch runs, even for types that would go on to
        // super.f.
        buffer.getClass();
        // The first five branches, -127 to -123 (writer bytes 129 to 133), carry enums. Their
        // payload is a single number, not a field list.
        if (type == -127) {
            // The payload from e must be a Long, and any other non-null type throws
            // ClassCastException. A null payload skips the block and ends at the final return
            // null.
            Long raw = (Long) e(buffer);
            if (raw != null) {
                // Narrowing to int keeps only the low 32 bits. For example, 4294967298L becomes 2,
                // so an out-of-range number wraps instead of failing. The writer widens an int
                // code to long, so values it produces survive the round trip unchanged.
                int code = (int) raw.longValue();
                // Dereferencing the static LOOKUP field throws NullPointerException if it is null,
                // before the lookup runs. The lookup itself is done by
                // EnumLookupInit.sourceTypeOf.
                SourceType.LOOKUP.getClass();
                // Whatever sourceTypeOf yields for the code is returned directly. This method adds
                // no check of its own for codes without a match.
                return EnumLookupInit.sourceTypeOf(code);
            }
        } else if (type == -126) {
            Long raw = (Long) e(buffer);
            if (raw != null) {
                int code = (int) raw.longValue();
                // Pairs with writer byte 130, which sends ImportStep.code widened to long.
                ImportStep.Companion.getClass();
                return EnumLookupInit.importStepOf(code);
            }
        } else if (type == -125) {
            Long raw = (Long) e(buffer);
            if (raw != null) {
                int code = (int) raw.longValue();
                // Pairs with writer byte 131 for RecordingState. The same null check is made on
                // the companion before the lookup.
                RecordingState.Companion.getClass();
                return EnumLookupInit.recordingStateOf(code);
            }
        } else if (type == -124) {
            Long raw = (Long) e(buffer);
            if (raw != null) {
                int code = (int) raw.longValue();
                // Pairs with writer byte 132, which sends JobKind.code. Decoding goes through
                // EnumLookupInit.mediaKindOf.
                JobKind.BY_CODE.getClass();
                return EnumLookupInit.mediaKindOf(code);
            }
        } else if (type == -123) {
            Long raw = (Long) e(buffer);
            if (raw != null) {
                int code = (int) raw.longValue();
                // Pairs with writer byte 133 for DownloadState.code.
                DownloadState.Companion.getClass();
                return EnumLookupInit.downloadStateOf(code);
            }
        } else if (type == -122) {
            Object decoded = e(buffer);
            // From here on, each branch keeps the payload only if it is a List. The instanceof
            // test turns both a null payload and a non-list payload into null, so the branch skips
            // its block and reaches return null instead of throwing a cast error.
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // The whole field list is passed to ca.q_2.r and nothing is checked here. Writer
                // byte 134 sends SourceData as 19 entries, so the entry count and order are set by
                // that writer branch.
                return ca.q_2.r(fields);
            }
        } else if (type == -121) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                // The getClass call marks a required field: a null entry throws
                // NullPointerException here. The cast then throws ClassCastException if the entry
                // has another type. A list with too few entries makes get fail before either
                // check.
                field0.getClass();
                String name = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                // This entry must already be a decoded SourceType, not a raw number. The writer
                // puts the enum itself into the list, so it travels with its own 129 tag inside
                // the payload.
                SourceType kind = (SourceType) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                String url = (String) field2;
                // Entries read without getClass are optional. A null passes through the cast
                // unchanged, so username, password, epgUrl and userAgent may be null, while name,
                // kind and url may not.
                String username = (String) fields.get(3);
                String password = (String) fields.get(4);
                String epgUrl = (String) fields.get(5);
                String userAgent = (String) fields.get(6);
                // The constructor arguments follow wire order exactly, matching writer byte 135:
                // name, kind, url, username, password, epgUrl, userAgent.
                return new SourceDraftData(name, kind, url, username, password, epgUrl, userAgent);
            }
        } else if (type == -120) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String name = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                // Writer byte 136 sends the name first and the index second. The constructor takes
                // them the other way round, so this swap is needed to keep them in their right
                // places.
                long index = ((Long) field1).longValue();
                return new IndexedEntry(index, name);
            }
        } else if (type == -119) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                long total = ((Long) field0).longValue();
                Object field1 = fields.get(1);
                field1.getClass();
                long favorites = ((Long) field1).longValue();
                Object field2 = fields.get(2);
                field2.getClass();
                // The raw List cast does not check element types, because generics are erased at
                // runtime. A wrong element type only shows up later, when an element is used.
                List groups = (List) field2;
                // Writer byte 137 sends total, favorites and groups in this order. Both counts
                // arrive as Long and are unboxed, so neither may be null.
                return new LiveOverviewData(total, favorites, groups);
            }
        } else if (type == -118) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Writer byte 138 (ChannelData, eight entries) pairs with this branch, and the
                // list is handed over whole.
                return CommonUtilsKt.parseFirstRecord(fields);
            }
        } else if (type == -117) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Writer byte 139 sends StreamData as 13 entries, which the helper receives
                // unchanged.
                return FlowUtil.streamDataFromList(fields);
            }
        } else if (type == -116) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                long start = ((Long) field0).longValue();
                Object field1 = fields.get(1);
                field1.getClass();
                long stop = ((Long) field1).longValue();
                Object field2 = fields.get(2);
                field2.getClass();
                // In ProgrammeData, start, stop and title are required. Subtitle, description and
                // category at indices 3 to 5 may be null, matching the six entries writer byte 140
                // sends.
                String title = (String) field2;
                String subtitle = (String) fields.get(3);
                String description = (String) fields.get(4);
                String category = (String) fields.get(5);
                return new ProgrammeData(start, stop, title, subtitle, description, category);
            }
        } else if (type == -115) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String channelKey = (String) field0;
                // The current programme is optional, so a null stays null. A non-null entry of any
                // type other than ProgrammeData throws ClassCastException.
                ProgrammeData now = (ProgrammeData) fields.get(1);
                Object field2 = fields.get(2);
                field2.getClass();
                // The third entry is a required list. Writer byte 141 fills it from
                // nowNextData.next, and its element types are not checked here.
                List upcoming = (List) field2;
                return new NowNextData(channelKey, now, upcoming);
            }
        } else if (type == -114) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                long sourceId = ((Long) field0).longValue();
                Object field1 = fields.get(1);
                field1.getClass();
                // The stage arrives as an already decoded ImportStep (tag 130 inside the list).
                // The error text at index 3 is optional.
                ImportStep stage = (ImportStep) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                long done = ((Long) field2).longValue();
                String error = (String) fields.get(3);
                return new RefreshStatusData(sourceId, stage, done, error);
            }
        } else if (type == -113) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                long positionMs = ((Long) field0).longValue();
                Object field1 = fields.get(1);
                field1.getClass();
                long durationMs = ((Long) field1).longValue();
                Object field2 = fields.get(2);
                field2.getClass();
                // The watched flag is unboxed from Boolean. A null has already failed at getClass,
                // and a Long or String fails the cast.
                boolean watched = ((Boolean) field2).booleanValue();
                return new ProgressData(positionMs, durationMs, watched);
            }
        } else if (type == -112) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                long total = ((Long) field0).longValue();
                Object field1 = fields.get(1);
                field1.getClass();
                long inProgress = ((Long) field1).longValue();
                Object field2 = fields.get(2);
                field2.getClass();
                // Writer byte 144 sends total, inProgress and then VodOverview.groups as this
                // third entry.
                List items = (List) field2;
                return new VodOverview(total, inProgress, items);
            }
        } else if (type == -111) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 145, which sends MovieData as 20 entries from key to
                // height.
                return RecordParsers.movieFromList(fields);
            }
        } else if (type == -110) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String key = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String title = (String) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                String aired = (String) field2;
                Object field3 = fields.get(3);
                field3.getClass();
                String still = (String) field3;
                // All four MovieVersionData entries are required strings. The writer builds them
                // from a String array, which yields the same list shape on the wire.
                return new MovieVersionData(key, title, aired, still);
            }
        } else if (type == -109) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                long total = ((Long) field0).longValue();
                Object field1 = fields.get(1);
                field1.getClass();
                List items = (List) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                // The raw Map cast checks neither key nor value types. The writer's third entry
                // for byte 147 is moviePageData.letters.
                Map facets = (Map) field2;
                return new MoviePageData(total, items, facets);
            }
        } else if (type == -108) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                long total = ((Long) field0).longValue();
                Object field1 = fields.get(1);
                field1.getClass();
                List items = (List) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                Map facets = (Map) field2;
                // SeriesPageData has the same three-entry layout as MoviePageData. Only the type
                // byte tells them apart: -108 against -109, which is 148 against 147 on the writer
                // side.
                return new SeriesPageData(total, items, facets);
            }
        } else if (type == -107) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String id = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String label = (String) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                long count = ((Long) field2).longValue();
                String icon = (String) fields.get(3);
                // The wire order is id, label, count, icon, but the constructor takes count before
                // label, so the arguments are reordered here.
                return new FacetData(id, count, label, icon);
            }
        } else if (type == -106) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 150, which sends VodBrowseData's six entries.
                return CommonUtils.vodBrowseFromList(fields);
            }
        } else if (type == -105) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                long total = ((Long) field0).longValue();
                Object field1 = fields.get(1);
                field1.getClass();
                long favorites = ((Long) field1).longValue();
                Object field2 = fields.get(2);
                field2.getClass();
                List channels = (List) field2;
                Object field3 = fields.get(3);
                field3.getClass();
                long favCount = ((Long) field3).longValue();
                // LiveBrowseData takes four required entries: three counts and one list. The
                // fourth entry is unboxed as a long count.
                return new LiveBrowseData(total, favorites, channels, favCount);
            }
        } else if (type == -104) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String key = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String name = (String) field1;
                String logo = (String) fields.get(2);
                String country = (String) fields.get(3);
                Object field4 = fields.get(4);
                field4.getClass();
                String url = (String) field4;
                String quality = (String) fields.get(5);
                String tags = (String) fields.get(6);
                // In FoundStationData, key, name and url (indices 0, 1 and 4) are required. Logo,
                // country, quality and tags may be null, and the writer sends all seven from a
                // String array.
                return new FoundStationData(key, name, logo, country, url, quality, tags);
            }
        } else if (type == -103) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 153 (PodcastData, 14 entries).
                return CoreUtils.toPodcastRow(fields);
            }
        } else if (type == -102) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 154 (EpisodeInfo, nine entries).
                return ErrorFormatter.episodeInfoFromList(fields);
            }
        } else if (type == -101) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                List first = (List) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                List second = (List) field1;
                // Both entries are required lists. Writer byte 155 builds them from a two-element
                // List array.
                return new FourArgValue(first, second);
            }
        } else if (type == -100) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String id = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String label = (String) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                long count = ((Long) field2).longValue();
                Object field3 = fields.get(3);
                field3.getClass();
                List entries = (List) field3;
                // DirectoryThemeData needs all four entries, and the last is an unchecked list.
                return new DirectoryThemeData(id, label, count, entries);
            }
        } else if (type == -99) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                long total = ((Long) field0).longValue();
                Object field1 = fields.get(1);
                field1.getClass();
                List items = (List) field1;
                // Writer byte 157 sends total and then the podcasts list.
                return new DirectoryPageData(total, items);
            }
        } else if (type == -98) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                long startMs = ((Long) field0).longValue();
                Object field1 = fields.get(1);
                field1.getClass();
                String title = (String) field1;
                String image = (String) fields.get(2);
                String large = (String) fields.get(3);
                // The start time comes first on the wire but second in the constructor, which
                // takes the title first. The two image entries may be null.
                return new ChapterData(title, startMs, image, large);
            }
        } else if (type == -97) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                return RecordReaders.trackInfoFromList(fields);
            }
        } else if (type == -96) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                return RecordParsers.trackStoryFromList(fields);
            }
        } else if (type == -95) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String name = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                // Coordinates must arrive as Double. A whole number sent as Long would fail this
                // cast, so the writer's lat and lon have to stay floating point.
                double lat = ((Double) field1).doubleValue();
                Object field2 = fields.get(2);
                field2.getClass();
                double lon = ((Double) field2).doubleValue();
                return new WeatherPlaceData(name, lat, lon);
            }
        } else if (type == -94) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                long timeMs = ((Long) field0).longValue();
                Object field1 = fields.get(1);
                field1.getClass();
                double temperature = ((Double) field1).doubleValue();
                String symbol = (String) fields.get(2);
                // The symbol is optional. The time is unboxed from Long and the temperature from
                // Double.
                return new WeatherHourData(timeMs, temperature, symbol);
            }
        } else if (type == -93) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String place = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                List hours = (List) field1;
                return new WeatherForecastData(place, hours);
            }
        } else if (type == -92) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String id = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String name = (String) field1;
                // Both NewsFeedData strings are required, matching writer byte 164's two-entry
                // String array.
                return new NewsFeedData(id, name);
            }
        } else if (type == -91) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String title = (String) field0;
                Long publishedMs = (Long) fields.get(1);
                // The published time stays a boxed Long so that a null can pass through. The
                // constructor takes it before the title, the reverse of the wire order.
                return new HeadlineData(publishedMs, title);
            }
        } else if (type == -90) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String url = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String thumbnail = (String) field1;
                String title = (String) fields.get(2);
                Object field3 = fields.get(3);
                field3.getClass();
                String credit = (String) field3;
                // Only the title at index 2 is optional. The url, thumbnail and credit must all be
                // present.
                return new FramePictureData(url, thumbnail, title, credit);
            }
        } else if (type == -89) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 167, which sends PodcastEpisodeData as 13 entries.
                return CoroutineUtils.podcastEpisodeFromList(fields);
            }
        } else if (type == -88) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                // The podcast arrives as a nested, already decoded PodcastData (tag 153 inside the
                // list), and it is required.
                PodcastData podcast = (PodcastData) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                List episodes = (List) field1;
                String resumeKey = (String) fields.get(2);
                String userAgent = (String) fields.get(3);
                return new PodcastDetailData(podcast, episodes, resumeKey, userAgent);
            }
        } else if (type == -87) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 169, which sends PodcastBrowseData's six entries.
                return AppUtils.toBooleanRecord(fields);
            }
        } else if (type == -86) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String part = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                long count = ((Long) field1).longValue();
                // The wire order is part then count, but the constructor takes count first.
                return new BackupPartInfoData(count, part);
            }
        } else if (type == -85) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 171, which sends BackupRecordData as seven entries.
                return t5.a_2.u(fields);
            }
        } else if (type == -84) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 172, which sends Profile as seven entries.
                return ca.q_2.q(fields);
            }
        } else if (type == -83) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 173 for BackupPreviewProfileData.
                return RecordReaders.backupPreviewProfileFromList(fields);
            }
        } else if (type == -82) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String code = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                long expiresAt = ((Long) field1).longValue();
                // The code comes before expiresAt on the wire, and the constructor reverses them.
                return new TransferOfferData(expiresAt, code);
            }
        } else if (type == -81) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 175 for BackupPreviewSource's six entries.
                return RecordParsers.backupPreviewSourceFromList(fields);
            }
        } else if (type == -80) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String token = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                long createdAt = ((Long) field1).longValue();
                String box = (String) fields.get(2);
                Object field3 = fields.get(3);
                field3.getClass();
                List sources = (List) field3;
                Object field4 = fields.get(4);
                field4.getClass();
                List parts = (List) field4;
                // The box string at index 2 and the profiles list at index 5 are optional. Token,
                // createdAt, sources and parts are required.
                List profiles = (List) fields.get(5);
                return new BackupPreviewData(token, createdAt, box, sources, parts, profiles);
            }
        } else if (type == -79) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                List newSourceIds = (List) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                long sources = ((Long) field1).longValue();
                Object field2 = fields.get(2);
                field2.getClass();
                List parts = (List) field2;
                // Writer byte 177 sends newSourceIds, a source count and the parts list in this
                // order.
                return new RestoreResultData(newSourceIds, sources, parts);
            }
        } else if (type == -78) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String path = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String name = (String) field1;
                // The modification time stays a boxed Long and may be null. The byte size is
                // required and unboxed.
                Long modifiedAt = (Long) fields.get(2);
                Object field3 = fields.get(3);
                field3.getClass();
                long bytes = ((Long) field3).longValue();
                return new BackupFileData(path, name, modifiedAt, bytes);
            }
        } else if (type == -77) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String kind = (String) field0;
                String password = (String) fields.get(1);
                // The nested preview is optional and must be a decoded BackupPreviewData (tag 176)
                // when present. Only the kind at index 0 is required.
                BackupPreviewData preview = (BackupPreviewData) fields.get(2);
                String email = (String) fields.get(3);
                String state = (String) fields.get(4);
                String problem = (String) fields.get(5);
                return new BackupPhoneEventData(kind, password, preview, email, state, problem);
            }
        } else if (type == -76) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 180, which sends JoinRequestData as five strings.
                return ca.q_2.p(fields);
            }
        } else if (type == -75) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 181, which sends SeriesData as 12 entries.
                return CoroutineUtils.seriesFromList(fields);
            }
        } else if (type == -74) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 182, which sends EpisodeData as 12 entries.
                return CommonUtilsKt.parseSecondRecord(fields);
            }
        } else if (type == -73) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                // The channel must be a decoded ChannelData (tag 138) and is required. The
                // category may be null.
                ChannelData channel = (ChannelData) field0;
                String category = (String) fields.get(1);
                return new ChannelSlotData(channel, category);
            }
        } else if (type == -72) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String label = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                long start = ((Long) field1).longValue();
                Object field2 = fields.get(2);
                field2.getClass();
                long end = ((Long) field2).longValue();
                Object field3 = fields.get(3);
                field3.getClass();
                long count = ((Long) field3).longValue();
                // All four SlotBlockData entries are required: a label and three longs.
                return new SlotBlockData(label, start, end, count);
            }
        } else if (type == -71) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String code = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                long matches = ((Long) field1).longValue();
                // The wire order is code then matches, but the constructor takes matches first.
                return new PresetCountryData(matches, code);
            }
        } else if (type == -70) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String key = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String label = (String) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                long shows = ((Long) field2).longValue();
                String logo = (String) fields.get(3);
                // The wire order is key, label, shows, logo. The constructor takes shows second,
                // and the logo may be null.
                return new SellelioProviderData(key, shows, label, logo);
            }
        } else if (type == -69) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 187, which sends SellelioShowData as seven entries.
                return RecordReaders.sellelioShowFromList(fields);
            }
        } else if (type == -68) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 188, which sends SellelioItemData as seven entries.
                return FlowUtil.sellelioItemFromList(fields);
            }
        } else if (type == -67) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                SeriesData series = (SeriesData) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                List episodes = (List) field1;
                String resumeKey = (String) fields.get(2);
                String userAgent = (String) fields.get(3);
                String referrer = (String) fields.get(4);
                // The series (tag 181) and the episode list are required. ResumeKey, userAgent and
                // referrer may be null.
                return new SeriesDetailData(series, episodes, resumeKey, userAgent, referrer);
            }
        } else if (type == -66) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                List channels = (List) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                List movies = (List) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                List series = (List) field2;
                Object field3 = fields.get(3);
                field3.getClass();
                Map totals = (Map) field3;
                Object field4 = fields.get(4);
                field4.getClass();
                List programmes = (List) field4;
                // Four entries are lists and the fourth is a Map. None of their element types are
                // checked. All five entries are required.
                return new SearchResult(channels, movies, series, totals, programmes);
            }
        } else if (type == -65) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                ChannelData channel = (ChannelData) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                ProgrammeData programme = (ProgrammeData) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                boolean inTitle = ((Boolean) field2).booleanValue();
                // Both nested records are required and must already be decoded: ChannelData from
                // tag 138 and ProgrammeData from tag 140.
                return new ProgrammeHitData(channel, programme, inTitle);
            }
        } else if (type == -64) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 192, which sends LanguageTagData as eight entries.
                return CoreUtils.toEpisodeRow(fields);
            }
        } else if (type == -63) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 193, which sends LanguageEntryData as eight entries.
                return AppUtils.toRecord(fields);
            }
        } else if (type == -62) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Long sourceId = (Long) fields.get(0);
                Object field1 = fields.get(1);
                field1.getClass();
                boolean custom = ((Boolean) field1).booleanValue();
                Object field2 = fields.get(2);
                field2.getClass();
                List languages = (List) field2;
                // The sourceId may be null. The wire order is sourceId, custom, languages, while
                // the constructor takes the languages list before the flag.
                return new LanguageSettings(sourceId, languages, custom);
            }
        } else if (type == -61) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String kind = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String key = (String) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                String name = (String) field2;
                String detail = (String) fields.get(3);
                String group = (String) fields.get(4);
                // Kind, key and name are required. Detail and group may be null, although the
                // writer sends all five from a String array.
                return new HiddenItemData(kind, key, name, detail, group);
            }
        } else if (type == -60) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String kind = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String key = (String) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                String name = (String) field2;
                Object field3 = fields.get(3);
                field3.getClass();
                boolean show = ((Boolean) field3).booleanValue();
                // Three required strings come first, then a required show flag unboxed from
                // Boolean.
                return new VisibilityOverrideData(kind, key, name, show);
            }
        } else if (type == -59) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String channelKey = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                List programmes = (List) field1;
                // Writer byte 197 sends the channel key and its programme list.
                return new GuideRowData(channelKey, programmes);
            }
        } else if (type == -58) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 198, which sends ResumeItemData as 14 entries.
                return CoreUtils.toSubscriptionRow(fields);
            }
        } else if (type == -57) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String channelKey = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                long startMs = ((Long) field1).longValue();
                Object field2 = fields.get(2);
                field2.getClass();
                long endMs = ((Long) field2).longValue();
                Object field3 = fields.get(3);
                field3.getClass();
                List titles = (List) field3;
                // The start and end times are required longs, and the titles list is unchecked.
                return new RadioTapeData(channelKey, startMs, endMs, titles);
            }
        } else if (type == -56) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                long at = ((Long) field0).longValue();
                Object field1 = fields.get(1);
                field1.getClass();
                String title = (String) field1;
                // The time comes first and the title second, in both wire order and constructor
                // order.
                return new TapeTitleData(at, title);
            }
        } else if (type == -55) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 201, which sends RecordingPlanData as 14 entries.
                return CommonUtils.recordingPlanFromList(fields);
            }
        } else if (type == -54) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // The free space stays a boxed Long and may be null, while the needed bytes are
                // required. The source name at index 2 may also be null.
                Long freeBytes = (Long) fields.get(0);
                Object field1 = fields.get(1);
                field1.getClass();
                long neededBytes = ((Long) field1).longValue();
                String sourceName = (String) fields.get(2);
                Object field3 = fields.get(3);
                field3.getClass();
                boolean singleConnection = ((Boolean) field3).booleanValue();
                Object field4 = fields.get(4);
                field4.getClass();
                List overlaps = (List) field4;
                return new RecordingPlanCheckData(freeBytes, neededBytes, sourceName, singleConnection, overlaps);
            }
        } else if (type == -53) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 203, which sends RecordingData as 15 entries.
                return CommonUtilsKt.parseThirdRecord(fields);
            }
        } else if (type == -52) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 204. That writer branch takes its entries from
                // DownloadRequestData.asList, so the layout is set there.
                return ca.q_2.o(fields);
            }
        } else if (type == -51) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 205, whose list comes from DownloadJob.toList.
                return CoroutineUtils.downloadJobFromList(fields);
            }
        } else if (type == -50) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String path = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String label = (String) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                boolean removable = ((Boolean) field2).booleanValue();
                Object field3 = fields.get(3);
                field3.getClass();
                long freeBytes = ((Long) field3).longValue();
                Object field4 = fields.get(4);
                field4.getClass();
                long totalBytes = ((Long) field4).longValue();
                // All five StorageVolume2 entries are required: two strings, a flag and two byte
                // counts.
                return new StorageVolume2(path, label, removable, freeBytes, totalBytes);
            }
        } else if (type == -49) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 207, whose list comes from
                // DeviceLicenseMemberData.toList.
                return CoreUtils.toFeedRow(fields);
            }
        } else if (type == -48) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String id = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String name = (String) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                String model = (String) field2;
                Object field3 = fields.get(3);
                field3.getClass();
                boolean licensed = ((Boolean) field3).booleanValue();
                Object field4 = fields.get(4);
                field4.getClass();
                boolean current = ((Boolean) field4).booleanValue();
                // All five entries are required. The two booleans sit at indices 3 and 4.
                return new DeviceLicenseData(id, name, model, licensed, current);
            }
        } else if (type == -47) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String key = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                long expiresAt = ((Long) field1).longValue();
                Object field2 = fields.get(2);
                field2.getClass();
                List devices = (List) field2;
                Object field3 = fields.get(3);
                field3.getClass();
                List members = (List) field3;
                Object field4 = fields.get(4);
                field4.getClass();
                boolean trial = ((Boolean) field4).booleanValue();
                // DeviceLicenseData2 takes a key, an expiry time, two unchecked lists and a trial
                // flag, and all are required.
                return new DeviceLicenseData2(key, expiresAt, devices, members, trial);
            }
        } else if (type == -46) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 210, whose list comes from TrackRecord.toList.
                return CommonUtilsKt.parseFourthRecord(fields);
            }
        } else if (type == -45) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 211 for RemotePlayData.
                return AppUtils.toInfoRecord(fields);
            }
        } else if (type == -44) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 212 for RemoteNowData.
                return ErrorFormatter.remoteNowFromList(fields);
            }
        } else if (type == -43) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                long at = ((Long) field0).longValue();
                Object field1 = fields.get(1);
                field1.getClass();
                String key = (String) field1;
                // The time comes before the key, in both wire order and constructor order.
                return new RemoteMarkData(at, key);
            }
        } else if (type == -42) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String requestId = (String) field0;
                // The nested RemoteNowData (tag 212) may be null. The request id is required.
                RemoteNowData now = (RemoteNowData) fields.get(1);
                return new RemoteReplyData(requestId, now);
            }
        } else if (type == -41) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String requestId = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String action = (String) field1;
                return new RemoteAskData(requestId, action);
            }
        } else if (type == -40) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String requestId = (String) field0;
                // The nested RemotePlayData (tag 211) may be null. The send time, action and
                // sender at indices 2 to 4 are required.
                RemotePlayData play = (RemotePlayData) fields.get(1);
                Object field2 = fields.get(2);
                field2.getClass();
                long sentAt = ((Long) field2).longValue();
                Object field3 = fields.get(3);
                field3.getClass();
                String action = (String) field3;
                Object field4 = fields.get(4);
                field4.getClass();
                String sender = (String) field4;
                return new RemoteCommandData(requestId, play, sentAt, action, sender);
            }
        } else if (type == -39) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String id = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String name = (String) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                boolean paired = ((Boolean) field2).booleanValue();
                // Two required strings and a paired flag.
                return new NearbyDeviceData(id, name, paired);
            }
        } else if (type == -38) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String req = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String name = (String) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                String model = (String) field2;
                Object field3 = fields.get(3);
                field3.getClass();
                String kind = (String) field3;
                Object field4 = fields.get(4);
                field4.getClass();
                String box = (String) field4;
                // All five PairingRequestData strings are required.
                return new PairingRequestData(req, name, model, kind, box);
            }
        } else if (type == -37) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 219, whose list comes from ConnectionData.asList.
                return CommonUtils.toOutputRecord(fields);
            }
        } else if (type == -36) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String code = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                long expiresAt = ((Long) field1).longValue();
                // The code comes first on the wire, but the constructor takes expiresAt first.
                return new ConnectCodeData(expiresAt, code);
            }
        } else if (type == -35) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String code = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String name = (String) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                String model = (String) field2;
                Object field3 = fields.get(3);
                field3.getClass();
                String kind = (String) field3;
                // All four ConnectRequestData strings are required.
                return new ConnectRequestData(code, name, model, kind);
            }
        } else if (type == -34) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String status = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String name = (String) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                String model = (String) field2;
                String message = (String) fields.get(3);
                // Only the message at index 3 may be null.
                return new ConnectResultData(status, name, model, message);
            }
        } else if (type == -33) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String part = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                boolean done = ((Boolean) field1).booleanValue();
                // A part name and a required done flag.
                return new SyncPartData(part, done);
            }
        } else if (type == -32) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 224 for PeerInfoData.
                return CommonUtils.peerInfoFromList(fields);
            }
        } else if (type == -31) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 225 for PeerMediaData.
                return CommonUtils.peerMediaDataFromList(fields);
            }
        } else if (type == -30) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 226, whose list comes from LicenseData.toValues.
                return CoroutineUtils.licenseFromList(fields);
            }
        } else if (type == -29) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 227, whose list comes from ShopPricesData.asList.
                return RecordParsers.shopPricesFromList(fields);
            }
        } else if (type == -28) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String code = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String name = (String) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                String nativeName = (String) field2;
                Object field3 = fields.get(3);
                field3.getClass();
                String flag = (String) field3;
                Object field4 = fields.get(4);
                field4.getClass();
                boolean installed = ((Boolean) field4).booleanValue();
                // Four required strings come first, then a required installed flag.
                return new UiLanguageData(code, name, nativeName, flag, installed);
            }
        } else if (type == -27) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String code = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                long done = ((Long) field1).longValue();
                Object field2 = fields.get(2);
                field2.getClass();
                long total = ((Long) field2).longValue();
                // The wire order is code, done, total, but the constructor takes both counts
                // before the code.
                return new UiLanguageProgressData(done, total, code);
            }
        } else if (type == -26) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                boolean installed = ((Boolean) field0).booleanValue();
                Object field1 = fields.get(1);
                field1.getClass();
                long version = ((Long) field1).longValue();
                // The installed flag comes first on the wire, but the constructor takes the
                // version first.
                return new UiPackStateData(version, installed);
            }
        } else if (type == -25) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String kind = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String key = (String) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                String title = (String) field2;
                Long year = (Long) fields.get(3);
                Object field4 = fields.get(4);
                field4.getClass();
                String language = (String) field4;
                String hint = (String) fields.get(5);
                // The year at index 3 is an optional boxed Long that the constructor takes first.
                // The hint at index 5 is also optional.
                return new DescriptionRequestData(year, kind, key, title, language, hint);
            }
        } else if (type == -24) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String key = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                String state = (String) field1;
                String text = (String) fields.get(2);
                // Only the text at index 2 may be null.
                return new DescriptionStateData(key, state, text);
            }
        } else if (type == -23) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String text = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                List colors = (List) field1;
                Object field2 = fields.get(2);
                field2.getClass();
                List backgrounds = (List) field2;
                Object field3 = fields.get(3);
                field3.getClass();
                List styles = (List) field3;
                Object field4 = fields.get(4);
                field4.getClass();
                List links = (List) field4;
                // One required string and four required lists. None of the lists' element types
                // are checked.
                return new TeletextRowData(text, colors, backgrounds, styles, links);
            }
        } else if (type == -22) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                long page = ((Long) field0).longValue();
                Object field1 = fields.get(1);
                field1.getClass();
                long subpage = ((Long) field1).longValue();
                Object field2 = fields.get(2);
                field2.getClass();
                long subpageCount = ((Long) field2).longValue();
                // The previous and next page numbers stay boxed Longs and may be null. The page,
                // subpage, count and rows are required.
                Long previous = (Long) fields.get(3);
                Long next = (Long) fields.get(4);
                Object field5 = fields.get(5);
                field5.getClass();
                List rows = (List) field5;
                return new TeletextPageData(page, subpage, subpageCount, previous, next, rows);
            }
        } else if (type == -21) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 235 for ViewContextData.
                return t5.a_2.y(fields);
            }
        } else if (type == -20) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 236 for ViewingReportData.
                return CommonUtilsKt.parseFifthRecord(fields);
            }
        } else if (type == -19) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 237 for MyRating.
                return t5.a_2.w(fields);
            }
        } else if (type == -18) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 238, whose payload comes from RatingTargetData.a.
                return t5.a_2.x(fields);
            }
        } else if (type == -17) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                RatingTargetData target = (RatingTargetData) field0;
                // The target is required and the parent is optional. Both must be decoded
                // RatingTargetData values (tag 238).
                RatingTargetData parent = (RatingTargetData) fields.get(1);
                Object field2 = fields.get(2);
                field2.getClass();
                long askedAt = ((Long) field2).longValue();
                return new RatingAskData(target, parent, askedAt);
            }
        } else if (type == -16) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 240 for RatingSummary.
                return RecordParsers.ratingSummaryFromList(fields);
            }
        } else if (type == -15) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 241 for RatingEntryData.
                return FlowUtil.ratingEntryFromList(fields);
            }
        } else if (type == -14) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                long total = ((Long) field0).longValue();
                Object field1 = fields.get(1);
                field1.getClass();
                List items = (List) field1;
                // A required total and an unchecked items list.
                return new RatingPageData(total, items);
            }
        } else if (type == -13) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 243 for RatingProfileData.
                return RecordReaders.ratingProfileFromList(fields);
            }
        } else if (type == -12) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                boolean ok = ((Boolean) field0).booleanValue();
                String message = (String) fields.get(1);
                String detail = (String) fields.get(2);
                // The ok flag comes first on the wire and is required. The constructor takes it
                // last, after the two optional strings.
                return new RatingResultData(message, detail, ok);
            }
        } else if (type == -11) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 245 for PhoneRatingInputData.
                return ErrorFormatter.phoneRatingInputFromList(fields);
            }
        } else if (type == -10) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 246 for EasyItem.
                return RecordParsers.easyItemFromList(fields);
            }
        } else if (type == -9) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                Object field0 = fields.get(0);
                field0.getClass();
                String text = (String) field0;
                Object field1 = fields.get(1);
                field1.getClass();
                long at = ((Long) field1).longValue();
                Object field2 = fields.get(2);
                field2.getClass();
                long level = ((Long) field2).longValue();
                // The wire order is text, at, level, but the constructor takes both longs before
                // the text.
                return new EasyLogData(at, level, text);
            }
        } else if (type == -8) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 248 for EasyDeviceData.
                return RecordReaders.easyDeviceFromList(fields);
            }
        } else if (type == -7) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 249 for EasyPlanData.
                return t5.a_2.v(fields);
            }
        } else if (type == -6) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Pairs with writer byte 250 for EasyConflictData.
                return FlowUtil.easyConflictFromList(fields);
            }
        } else if (type == -5) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // No entry here goes through getClass, so any of the nine may be null. The flag at
                // index 6 stays a boxed Boolean, and the order matches writer byte 251's list.
                return new FreeSourceData((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (String) fields.get(3),
                        (List) fields.get(4), (List) fields.get(5), (Boolean) fields.get(6), (String) fields.get(7), (String) fields.get(8));
            }
        } else if (type == -4) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Both lists go to the constructor unchecked and may be null. Writer byte 252
                // sends mine and then others.
                return new NewFreeSourcesData((List) fields.get(0), (List) fields.get(1));
            }
        } else if (type == -3) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Eleven entries are used, indices 0 to 10, in the order writer byte 253 sends
                // them. Indices 5, 6 and 9 stay boxed Longs, 7 and 8 stay boxed Booleans, and 10
                // is a nested ChannelData. All may be null.
                return new ListenItemData((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (String) fields.get(3),
                        (String) fields.get(4), (Long) fields.get(5), (Long) fields.get(6), (Boolean) fields.get(7), (Boolean) fields.get(8),
                        (Long) fields.get(9), (ChannelData) fields.get(10));
            }
        } else if (type == -2) {
            Object decoded = e(buffer);
            List fields = decoded instanceof List ? (List) decoded : null;
            if (fields != null) {
                // Four entries are used as they arrive, with the Long at index 2 left boxed.
                return new SiblingLicenseData((String) fields.get(0), (String) fields.get(1), (Long) fields.get(2), (String) fields.get(3));
            }
        } else {
            // Any type byte outside -127 to -2 is left to the parent decoder.
            return super.f(type, buffer);
        }
        // This return is reached in two cases: an enum branch got a null payload, or a record
        // branch got a payload that was null or not a list.
        return null;
    }

    /**
     * Encodes the app record set. Each branch writes one type byte from 129 to 254 and then the
     * record's fields as a single list. The first matching instanceof wins, and anything unmatched
     * goes to the parent encoder. Keep every byte and field order in step with the matching branch
     * of readAppValue.
     */
    private final void writeAppValue(p_2 stream, Object value) {
        // The instanceof chain is tested in order and the first match wins. A value that is an
        // instance of two listed types is encoded as whichever comes first.
        if (value instanceof SourceType) {
            stream.write(129);
            // The code is widened to long so the reader's Long cast succeeds. For example, code 4
            // goes out as 4L and comes back as 4 after the reader's int narrowing.
            writeValue(stream, (long) ((SourceType) value).code);
            return;
        } else if (value instanceof ImportStep) {
            stream.write(130);
            writeValue(stream, (long) ((ImportStep) value).code);
            return;
        } else if (value instanceof RecordingState) {
            stream.write(131);
            writeValue(stream, (long) ((RecordingState) value).code);
            return;
        } else if (value instanceof JobKind) {
            stream.write(132);
            writeValue(stream, (long) ((JobKind) value).code);
            return;
        } else if (value instanceof DownloadState) {
            stream.write(133);
            writeValue(stream, (long) ((DownloadState) value).code);
            return;
        } else if (value instanceof SourceData) {
            stream.write(134);
            SourceData sourceData = (SourceData) value;
            // The array order is the wire order for all 19 entries. Adding, removing or moving one
            // changes what every later position means to the reader of byte 134.
            writeValue(stream, CollectionsKt.listOf(new Object[]{sourceData.id, sourceData.name, sourceData.kind, sourceData.url, sourceData.username, sourceData.password, sourceData.epgUrl, sourceData.userAgent, sourceData.enabled, sourceData.refreshedAt, sourceData.lastError, sourceData.streamCount, sourceData.movieCount, sourceData.seriesCount, sourceData.programmeCount, sourceData.plainCount, sourceData.plain, sourceData.podcastCount, sourceData.radioCount}));
            return;
        } else if (value instanceof SourceDraftData) {
            stream.write(135);
            SourceDraftData sourceDraftData = (SourceDraftData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{sourceDraftData.name, sourceDraftData.kind, sourceDraftData.url, sourceDraftData.username, sourceDraftData.password, sourceDraftData.epgUrl, sourceDraftData.userAgent}));
            return;
        } else if (value instanceof IndexedEntry) {
            stream.write(136);
            IndexedEntry indexedEntry = (IndexedEntry) value;
            // The name goes before the index. The reader at -120 swaps them back into constructor
            // order.
            writeValue(stream, CollectionsKt.listOf(new Object[]{indexedEntry.name, indexedEntry.index}));
            return;
        } else if (value instanceof LiveOverviewData) {
            stream.write(137);
            LiveOverviewData liveOverviewData = (LiveOverviewData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{liveOverviewData.total, liveOverviewData.favorites, liveOverviewData.groups}));
            return;
        } else if (value instanceof ChannelData) {
            stream.write(138);
            ChannelData channelData = (ChannelData) value;
            // Eight ChannelData entries go out as one list. Other records embed a ChannelData,
            // which then travels with its own 138 tag.
            writeValue(stream, CollectionsKt.listOf(new Object[]{channelData.key, channelData.number, channelData.name, channelData.logo, channelData.country, channelData.streamCount, channelData.favorite, channelData.area}));
            return;
        } else if (value instanceof StreamData) {
            stream.write(139);
            StreamData streamData = (StreamData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{streamData.key, streamData.sourceId, streamData.sourceName, streamData.name, streamData.quality, streamData.url, streamData.userAgent, streamData.referrer, streamData.measuredWidth, streamData.measuredHeight, streamData.audioCodec, streamData.audioBitrate, streamData.preferred}));
            return;
        } else if (value instanceof ProgrammeData) {
            stream.write(140);
            ProgrammeData programmeData = (ProgrammeData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{programmeData.start, programmeData.stop, programmeData.title, programmeData.subtitle, programmeData.description, programmeData.category}));
            return;
        } else if (value instanceof NowNextData) {
            stream.write(141);
            NowNextData nowNextData = (NowNextData) value;
            // The third entry is the next field. The reader at -115 requires it to be a non-null
            // list.
            writeValue(stream, CollectionsKt.listOf(new Object[]{nowNextData.channelKey, nowNextData.now, nowNextData.next}));
            return;
        } else if (value instanceof RefreshStatusData) {
            stream.write(142);
            RefreshStatusData refreshStatusData = (RefreshStatusData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{refreshStatusData.sourceId, refreshStatusData.stage, refreshStatusData.done, refreshStatusData.error}));
            return;
        } else if (value instanceof ProgressData) {
            stream.write(143);
            ProgressData progressData = (ProgressData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{progressData.positionMs, progressData.durationMs, progressData.watched}));
            return;
        } else if (value instanceof VodOverview) {
            stream.write(144);
            VodOverview vodOverview = (VodOverview) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{vodOverview.total, vodOverview.inProgress, vodOverview.groups}));
            return;
        } else if (value instanceof MovieData) {
            stream.write(145);
            MovieData movieData = (MovieData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{movieData.key, movieData.name, movieData.poster, movieData.group, movieData.year, movieData.rating, movieData.genre, movieData.durationSecs, movieData.sourceName, movieData.progress, movieData.plot, movieData.url, movieData.userAgent, movieData.referrer, movieData.provider, movieData.aired, movieData.subtitleUrl, movieData.language, movieData.versions, movieData.height}));
            return;
        } else if (value instanceof MovieVersionData) {
            stream.write(146);
            MovieVersionData movieVersionData = (MovieVersionData) value;
            // listOf over a String array produces a list of four strings, the same wire shape as
            // the Object arrays used elsewhere.
            writeValue(stream, CollectionsKt.listOf(new String[]{movieVersionData.key, movieVersionData.language, movieVersionData.label, movieVersionData.sourceName}));
            return;
        } else if (value instanceof MoviePageData) {
            stream.write(147);
            MoviePageData moviePageData = (MoviePageData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{moviePageData.total, moviePageData.items, moviePageData.letters}));
            return;
        } else if (value instanceof SeriesPageData) {
            stream.write(148);
            SeriesPageData seriesPageData = (SeriesPageData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{seriesPageData.total, seriesPageData.items, seriesPageData.letters}));
            return;
        } else if (value instanceof FacetData) {
            stream.write(149);
            FacetData facetData = (FacetData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{facetData.id, facetData.label, facetData.count, facetData.genre}));
            return;
        } else if (value instanceof VodBrowseData) {
            stream.write(150);
            VodBrowseData vodBrowseData = (VodBrowseData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{vodBrowseData.total, vodBrowseData.inProgress, vodBrowseData.genres, vodBrowseData.providers, vodBrowseData.subgenres, vodBrowseData.favorites}));
            return;
        } else if (value instanceof LiveBrowseData) {
            stream.write(151);
            LiveBrowseData liveBrowseData = (LiveBrowseData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{liveBrowseData.total, liveBrowseData.favorites, liveBrowseData.categories, liveBrowseData.recent}));
            return;
        } else if (value instanceof FoundStationData) {
            stream.write(152);
            FoundStationData foundStationData = (FoundStationData) value;
            writeValue(stream, CollectionsKt.listOf(new String[]{foundStationData.key, foundStationData.name, foundStationData.logo, foundStationData.country, foundStationData.url, foundStationData.quality, foundStationData.tags}));
            return;
        } else if (value instanceof PodcastData) {
            stream.write(153);
            PodcastData podcastData = (PodcastData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{podcastData.key, podcastData.name, podcastData.author, podcastData.image, podcastData.categories, podcastData.episodeCount, podcastData.latestAt, podcastData.sourceName, podcastData.favorite, podcastData.fresh, podcastData.description, podcastData.link, podcastData.language, podcastData.directory}));
            return;
        } else if (value instanceof EpisodeInfo) {
            stream.write(154);
            EpisodeInfo episodeInfo = (EpisodeInfo) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{episodeInfo.key, episodeInfo.name, episodeInfo.medium, episodeInfo.description, episodeInfo.image, episodeInfo.durationSecs, episodeInfo.publishedAt, episodeInfo.url, episodeInfo.meta}));
            return;
        } else if (value instanceof FourArgValue) {
            stream.write(155);
            FourArgValue fourArgValue = (FourArgValue) value;
            // The two lists travel as one two-entry list, which the reader at -101 unpacks by
            // position.
            writeValue(stream, CollectionsKt.listOf(new List[]{fourArgValue.first, fourArgValue.second}));
            return;
        } else if (value instanceof DirectoryThemeData) {
            stream.write(156);
            DirectoryThemeData directoryThemeData = (DirectoryThemeData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{directoryThemeData.id, directoryThemeData.label, directoryThemeData.count, directoryThemeData.subs}));
            return;
        } else if (value instanceof DirectoryPageData) {
            stream.write(157);
            DirectoryPageData directoryPageData = (DirectoryPageData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{directoryPageData.total, directoryPageData.podcasts}));
            return;
        } else if (value instanceof ChapterData) {
            stream.write(158);
            ChapterData chapterData = (ChapterData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{chapterData.startMs, chapterData.title, chapterData.image, chapterData.large}));
            return;
        } else if (value instanceof TrackInfoData) {
            stream.write(159);
            TrackInfoData trackInfoData = (TrackInfoData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{trackInfoData.artist, trackInfoData.title, trackInfoData.album, trackInfoData.year, trackInfoData.cover, trackInfoData.artistText, trackInfoData.artistTextLanguage, trackInfoData.artistImage, trackInfoData.artistImageCredit}));
            return;
        } else if (value instanceof TrackStoryData) {
            stream.write(160);
            TrackStoryData trackStoryData = (TrackStoryData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{trackStoryData.status, trackStoryData.kind, trackStoryData.piece, trackStoryData.person, trackStoryData.personName, trackStoryData.personRole, trackStoryData.workTitle, trackStoryData.composer, trackStoryData.image, trackStoryData.imageCredit, trackStoryData.sources}));
            return;
        } else if (value instanceof WeatherPlaceData) {
            stream.write(161);
            WeatherPlaceData weatherPlaceData = (WeatherPlaceData) value;
            // Latitude and longitude are sent as they are stored. The reader at -95 casts both to
            // Double.
            writeValue(stream, CollectionsKt.listOf(new Object[]{weatherPlaceData.name, weatherPlaceData.lat, weatherPlaceData.lon}));
            return;
        } else if (value instanceof WeatherHourData) {
            stream.write(162);
            WeatherHourData weatherHourData = (WeatherHourData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{weatherHourData.timeMs, weatherHourData.temperature, weatherHourData.symbol}));
            return;
        } else if (value instanceof WeatherForecastData) {
            stream.write(163);
            WeatherForecastData weatherForecastData = (WeatherForecastData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{weatherForecastData.place, weatherForecastData.hours}));
            return;
        } else if (value instanceof NewsFeedData) {
            stream.write(164);
            NewsFeedData newsFeedData = (NewsFeedData) value;
            writeValue(stream, CollectionsKt.listOf(new String[]{newsFeedData.id, newsFeedData.name}));
            return;
        } else if (value instanceof HeadlineData) {
            stream.write(165);
            HeadlineData headlineData = (HeadlineData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{headlineData.title, headlineData.publishedMs}));
            return;
        } else if (value instanceof FramePictureData) {
            stream.write(166);
            FramePictureData framePictureData = (FramePictureData) value;
            writeValue(stream, CollectionsKt.listOf(new String[]{framePictureData.url, framePictureData.small, framePictureData.title, framePictureData.credit}));
            return;
        } else if (value instanceof PodcastEpisodeData) {
            stream.write(167);
            PodcastEpisodeData podcastEpisodeData = (PodcastEpisodeData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{podcastEpisodeData.key, podcastEpisodeData.title, podcastEpisodeData.url, podcastEpisodeData.mime, podcastEpisodeData.description, podcastEpisodeData.image, podcastEpisodeData.durationSecs, podcastEpisodeData.published, podcastEpisodeData.season, podcastEpisodeData.number, podcastEpisodeData.chapters, podcastEpisodeData.progress, podcastEpisodeData.fresh}));
            return;
        } else if (value instanceof PodcastDetailData) {
            stream.write(168);
            PodcastDetailData podcastDetailData = (PodcastDetailData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{podcastDetailData.podcast, podcastDetailData.episodes, podcastDetailData.resumeKey, podcastDetailData.userAgent}));
            return;
        } else if (value instanceof PodcastBrowseData) {
            stream.write(169);
            PodcastBrowseData podcastBrowseData = (PodcastBrowseData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{podcastBrowseData.enabled, podcastBrowseData.total, podcastBrowseData.favorites, podcastBrowseData.inProgress, podcastBrowseData.fresh, podcastBrowseData.categories}));
            return;
        } else if (value instanceof BackupPartInfoData) {
            stream.write(170);
            BackupPartInfoData backupPartInfoData = (BackupPartInfoData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{backupPartInfoData.part, backupPartInfoData.count}));
            return;
        } else if (value instanceof BackupRecordData) {
            stream.write(171);
            BackupRecordData backupRecordData = (BackupRecordData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{backupRecordData.at, backupRecordData.target, backupRecordData.label, backupRecordData.sources, backupRecordData.allSources, backupRecordData.parts, backupRecordData.profiles}));
            return;
        } else if (value instanceof Profile) {
            stream.write(172);
            Profile profile = (Profile) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{profile.id, profile.name, profile.color, profile.locked, profile.active, profile.standard, profile.email}));
            return;
        } else if (value instanceof BackupPreviewProfileData) {
            stream.write(173);
            BackupPreviewProfileData backupPreviewProfileData = (BackupPreviewProfileData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{backupPreviewProfileData.id, backupPreviewProfileData.name, backupPreviewProfileData.color, backupPreviewProfileData.standard, backupPreviewProfileData.locked, backupPreviewProfileData.present}));
            return;
        } else if (value instanceof TransferOfferData) {
            stream.write(174);
            TransferOfferData transferOfferData = (TransferOfferData) value;
            // The code is sent first, then expiresAt. The reader at -82 reorders them for its
            // constructor.
            writeValue(stream, CollectionsKt.listOf(new Object[]{transferOfferData.code, transferOfferData.expiresAt}));
            return;
        } else if (value instanceof BackupPreviewSource) {
            stream.write(175);
            BackupPreviewSource backupPreviewSource = (BackupPreviewSource) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{backupPreviewSource.id, backupPreviewSource.name, backupPreviewSource.kind, backupPreviewSource.url, backupPreviewSource.present, backupPreviewSource.secret}));
            return;
        } else if (value instanceof BackupPreviewData) {
            stream.write(176);
            BackupPreviewData backupPreviewData = (BackupPreviewData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{backupPreviewData.token, backupPreviewData.createdAt, backupPreviewData.box, backupPreviewData.sources, backupPreviewData.parts, backupPreviewData.profiles}));
            return;
        } else if (value instanceof RestoreResultData) {
            stream.write(177);
            RestoreResultData restoreResultData = (RestoreResultData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{restoreResultData.newSourceIds, restoreResultData.sources, restoreResultData.parts}));
            return;
        } else if (value instanceof BackupFileData) {
            stream.write(178);
            BackupFileData backupFileData = (BackupFileData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{backupFileData.path, backupFileData.name, backupFileData.modifiedAt, backupFileData.bytes}));
            return;
        } else if (value instanceof BackupPhoneEventData) {
            stream.write(179);
            BackupPhoneEventData backupPhoneEventData = (BackupPhoneEventData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{backupPhoneEventData.kind, backupPhoneEventData.password, backupPhoneEventData.preview, backupPhoneEventData.email, backupPhoneEventData.state, backupPhoneEventData.problem}));
            return;
        } else if (value instanceof JoinRequestData) {
            stream.write(180);
            JoinRequestData joinRequestData = (JoinRequestData) value;
            writeValue(stream, CollectionsKt.listOf(new String[]{joinRequestData.req, joinRequestData.name, joinRequestData.model, joinRequestData.kind, joinRequestData.box}));
            return;
        } else if (value instanceof SeriesData) {
            stream.write(181);
            SeriesData seriesData = (SeriesData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{seriesData.key, seriesData.name, seriesData.cover, seriesData.group, seriesData.year, seriesData.rating, seriesData.genre, seriesData.sourceName, seriesData.plot, seriesData.provider, seriesData.show, seriesData.height}));
            return;
        } else if (value instanceof EpisodeData) {
            stream.write(182);
            EpisodeData episodeData = (EpisodeData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{episodeData.key, episodeData.season, episodeData.number, episodeData.title, episodeData.url, episodeData.plot, episodeData.durationSecs, episodeData.still, episodeData.progress, episodeData.aired, episodeData.subtitleUrl, episodeData.height}));
            return;
        } else if (value instanceof ChannelSlotData) {
            stream.write(183);
            ChannelSlotData channelSlotData = (ChannelSlotData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{channelSlotData.channel, channelSlotData.category}));
            return;
        } else if (value instanceof SlotBlockData) {
            stream.write(184);
            SlotBlockData slotBlockData = (SlotBlockData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{slotBlockData.label, slotBlockData.start, slotBlockData.end, slotBlockData.count}));
            return;
        } else if (value instanceof PresetCountryData) {
            stream.write(185);
            PresetCountryData presetCountryData = (PresetCountryData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{presetCountryData.code, presetCountryData.matches}));
            return;
        } else if (value instanceof SellelioProviderData) {
            stream.write(186);
            SellelioProviderData sellelioProviderData = (SellelioProviderData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{sellelioProviderData.key, sellelioProviderData.label, sellelioProviderData.shows, sellelioProviderData.logo}));
            return;
        } else if (value instanceof SellelioShowData) {
            stream.write(187);
            SellelioShowData sellelioShowData = (SellelioShowData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{sellelioShowData.key, sellelioShowData.name, sellelioShowData.episodes, sellelioShowData.latest, sellelioShowData.cover, sellelioShowData.provider, sellelioShowData.height}));
            return;
        } else if (value instanceof SellelioItemData) {
            stream.write(188);
            SellelioItemData sellelioItemData = (SellelioItemData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{sellelioItemData.key, sellelioItemData.title, sellelioItemData.aired, sellelioItemData.still, sellelioItemData.showKey, sellelioItemData.showName, sellelioItemData.category}));
            return;
        } else if (value instanceof SeriesDetailData) {
            stream.write(189);
            SeriesDetailData seriesDetailData = (SeriesDetailData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{seriesDetailData.series, seriesDetailData.episodes, seriesDetailData.resumeKey, seriesDetailData.userAgent, seriesDetailData.referrer}));
            return;
        } else if (value instanceof SearchResult) {
            stream.write(190);
            SearchResult searchResult = (SearchResult) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{searchResult.channels, searchResult.movies, searchResult.series, searchResult.hidden, searchResult.programmes}));
            return;
        } else if (value instanceof ProgrammeHitData) {
            stream.write(191);
            ProgrammeHitData programmeHitData = (ProgrammeHitData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{programmeHitData.channel, programmeHitData.programme, programmeHitData.inTitle}));
            return;
        } else if (value instanceof LanguageTagData) {
            stream.write(192);
            LanguageTagData languageTagData = (LanguageTagData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{languageTagData.tag, languageTagData.label, languageTagData.sample, languageTagData.channels, languageTagData.movies, languageTagData.series, languageTagData.shows, languageTagData.enabled}));
            return;
        } else if (value instanceof LanguageEntryData) {
            stream.write(193);
            LanguageEntryData languageEntryData = (LanguageEntryData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{languageEntryData.id, languageEntryData.label, languageEntryData.rank, languageEntryData.channels, languageEntryData.movies, languageEntryData.series, languageEntryData.shows, languageEntryData.tags}));
            return;
        } else if (value instanceof LanguageSettings) {
            stream.write(194);
            LanguageSettings languageSettings = (LanguageSettings) value;
            // The flag goes before the languages list here. The reader at -62 reads them in this
            // order and passes the list first.
            writeValue(stream, CollectionsKt.listOf(new Object[]{languageSettings.sourceId, languageSettings.custom, languageSettings.languages}));
            return;
        } else if (value instanceof HiddenItemData) {
            stream.write(195);
            HiddenItemData hiddenItemData = (HiddenItemData) value;
            writeValue(stream, CollectionsKt.listOf(new String[]{hiddenItemData.kind, hiddenItemData.key, hiddenItemData.name, hiddenItemData.detail, hiddenItemData.group}));
            return;
        } else if (value instanceof VisibilityOverrideData) {
            stream.write(196);
            VisibilityOverrideData visibilityOverrideData = (VisibilityOverrideData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{visibilityOverrideData.kind, visibilityOverrideData.key, visibilityOverrideData.name, visibilityOverrideData.show}));
            return;
        } else if (value instanceof GuideRowData) {
            stream.write(197);
            GuideRowData guideRowData = (GuideRowData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{guideRowData.channelKey, guideRowData.programmes}));
            return;
        } else if (value instanceof ResumeItemData) {
            stream.write(198);
            ResumeItemData resumeItemData = (ResumeItemData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{resumeItemData.key, resumeItemData.seriesKey, resumeItemData.name, resumeItemData.season, resumeItemData.number, resumeItemData.episodeTitle, resumeItemData.image, resumeItemData.poster, resumeItemData.positionMs, resumeItemData.durationMs, resumeItemData.next, resumeItemData.provider, resumeItemData.updatedAt, resumeItemData.height}));
            return;
        } else if (value instanceof RadioTapeData) {
            stream.write(199);
            RadioTapeData radioTapeData = (RadioTapeData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{radioTapeData.channelKey, radioTapeData.startMs, radioTapeData.endMs, radioTapeData.titles}));
            return;
        } else if (value instanceof TapeTitleData) {
            stream.write(200);
            TapeTitleData tapeTitleData = (TapeTitleData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{tapeTitleData.at, tapeTitleData.title}));
            return;
        } else if (value instanceof RecordingPlanData) {
            stream.write(201);
            RecordingPlanData recordingPlanData = (RecordingPlanData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{recordingPlanData.planId, recordingPlanData.channelKey, recordingPlanData.channelName, recordingPlanData.logo, recordingPlanData.title, recordingPlanData.subtitle, recordingPlanData.description, recordingPlanData.programmeStart, recordingPlanData.programmeStop, recordingPlanData.startAt, recordingPlanData.stopAt, recordingPlanData.state, recordingPlanData.reason, recordingPlanData.recordingId}));
            return;
        } else if (value instanceof RecordingPlanCheckData) {
            stream.write(202);
            RecordingPlanCheckData recordingPlanCheckData = (RecordingPlanCheckData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{recordingPlanCheckData.freeBytes, recordingPlanCheckData.neededBytes, recordingPlanCheckData.sourceName, recordingPlanCheckData.singleConnection, recordingPlanCheckData.overlaps}));
            return;
        } else if (value instanceof RecordingData) {
            stream.write(203);
            RecordingData recordingData = (RecordingData) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{recordingData.id, recordingData.channelKey, recordingData.channelName, recordingData.logo, recordingData.title, recordingData.subtitle, recordingData.description, recordingData.startedAt, recordingData.stopAt, recordingData.endedAt, recordingData.paths, recordingData.bytes, recordingData.state, recordingData.error, recordingData.progress}));
            return;
        } else if (value instanceof DownloadRequestData) {
            stream.write(204);
            // The entry list comes from DownloadRequestData.asList. Its order must match what the
            // -52 reader's helper expects.
            writeValue(stream, ((DownloadRequestData) value).asList());
            return;
        } else if (value instanceof DownloadJob) {
            stream.write(205);
            // Unlike the writeValue branches, this one passes the list back through this class's
            // own k. With variant 0, that list first meets writeAppValue's instanceof chain before
            // it reaches super.k.
            k(stream, ((DownloadJob) value).toList());
            return;
        } else if (value instanceof StorageVolume2) {
            stream.write(206);
            StorageVolume2 storageVolume2 = (StorageVolume2) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{storageVolume2.path, storageVolume2.label, storageVolume2.removable, storageVolume2.freeBytes, storageVolume2.totalBytes}));
            return;
        } else if (value instanceof DeviceLicenseMemberData) {
            stream.write(207);
            k(stream, ((DeviceLicenseMemberData) value).toList());
            return;
        } else if (value instanceof DeviceLicenseData) {
            stream.write(208);
            k(stream, ((DeviceLicenseData) value).toList());
            return;
        } else if (value instanceof DeviceLicenseData2) {
            stream.write(209);
            k(stream, ((DeviceLicenseData2) value).toList());
            return;
        } else if (value instanceof TrackRecord) {
            stream.write(210);
            writeValue(stream, ((TrackRecord) value).toList());
            return;
        } else if (value instanceof RemotePlayData) {
            stream.write(211);
            k(stream, ((RemotePlayData) value).toList());
            return;
        } else if (value instanceof RemoteNowData) {
            stream.write(212);
            k(stream, ((RemoteNowData) value).toList());
            return;
        } else if (value instanceof RemoteMarkData) {
            stream.write(213);
            k(stream, ((RemoteMarkData) value).toList());
            return;
        } else if (value instanceof RemoteReplyData) {
            stream.write(214);
            writeValue(stream, ((RemoteReplyData) value).asList());
            return;
        } else if (value instanceof RemoteAskData) {
            stream.write(215);
            k(stream, ((RemoteAskData) value).toList());
            return;
        } else if (value instanceof RemoteCommandData) {
            stream.write(216);
            k(stream, ((RemoteCommandData) value).toList());
            return;
        } else if (value instanceof NearbyDeviceData) {
            stream.write(217);
            writeValue(stream, ((NearbyDeviceData) value).asList());
            return;
        } else if (value instanceof PairingRequestData) {
            stream.write(218);
            k(stream, ((PairingRequestData) value).toList());
            return;
        } else if (value instanceof ConnectionData) {
            stream.write(219);
            writeValue(stream, ((ConnectionData) value).asList());
            return;
        } else if (value instanceof ConnectCodeData) {
            stream.write(220);
            writeValue(stream, ((ConnectCodeData) value).asList());
            return;
        } else if (value instanceof ConnectRequestData) {
            stream.write(221);
            writeValue(stream, ((ConnectRequestData) value).asList());
            return;
        } else if (value instanceof ConnectResultData) {
            stream.write(222);
            writeValue(stream, ((ConnectResultData) value).asList());
            return;
        } else if (value instanceof SyncPartData) {
            stream.write(223);
            k(stream, ((SyncPartData) value).toList());
            return;
        } else if (value instanceof PeerInfoData) {
            stream.write(224);
            k(stream, ((PeerInfoData) value).toList());
            return;
        } else if (value instanceof PeerMediaData) {
            stream.write(225);
            k(stream, ((PeerMediaData) value).toList());
            return;
        } else if (value instanceof LicenseData) {
            stream.write(226);
            writeValue(stream, ((LicenseData) value).toValues());
            return;
        } else if (value instanceof ShopPricesData) {
            stream.write(227);
            writeValue(stream, ((ShopPricesData) value).asList());
            return;
        } else if (value instanceof UiLanguageData) {
            stream.write(228);
            k(stream, ((UiLanguageData) value).toList());
            return;
        } else if (value instanceof UiLanguageProgressData) {
            stream.write(229);
            k(stream, ((UiLanguageProgressData) value).toList());
            return;
        } else if (value instanceof UiPackStateData) {
            stream.write(230);
            k(stream, ((UiPackStateData) value).toList());
            return;
        } else if (value instanceof DescriptionRequestData) {
            stream.write(231);
            writeValue(stream, ((DescriptionRequestData) value).asList());
            return;
        } else if (value instanceof DescriptionStateData) {
            stream.write(232);
            writeValue(stream, ((DescriptionStateData) value).asList());
            return;
        } else if (value instanceof TeletextRowData) {
            stream.write(233);
            writeValue(stream, ((TeletextRowData) value).values());
            return;
        } else if (value instanceof TeletextPageData) {
            stream.write(234);
            k(stream, ((TeletextPageData) value).toList());
            return;
        } else if (value instanceof ViewContextData) {
            stream.write(235);
            k(stream, ((ViewContextData) value).toList());
            return;
        } else if (value instanceof ViewingReportData) {
            stream.write(236);
            writeValue(stream, ((ViewingReportData) value).asList());
            return;
        } else if (value instanceof MyRating) {
            stream.write(237);
            writeValue(stream, ((MyRating) value).toValues());
            return;
        } else if (value instanceof RatingTargetData) {
            stream.write(238);
            // Whatever RatingTargetData.a returns is encoded as this record's payload after tag
            // 238.
            writeValue(stream, ((RatingTargetData) value).a());
            return;
        } else if (value instanceof RatingAskData) {
            stream.write(239);
            writeValue(stream, ((RatingAskData) value).asList());
            return;
        } else if (value instanceof RatingSummary) {
            stream.write(240);
            k(stream, ((RatingSummary) value).toList());
            return;
        } else if (value instanceof RatingEntryData) {
            stream.write(241);
            writeValue(stream, ((RatingEntryData) value).asList());
            return;
        } else if (value instanceof RatingPageData) {
            stream.write(242);
            writeValue(stream, ((RatingPageData) value).asList());
            return;
        } else if (value instanceof RatingProfileData) {
            stream.write(243);
            k(stream, ((RatingProfileData) value).toList());
            return;
        } else if (value instanceof RatingResultData) {
            stream.write(244);
            writeValue(stream, ((RatingResultData) value).asList());
            return;
        } else if (value instanceof PhoneRatingInputData) {
            stream.write(245);
            k(stream, ((PhoneRatingInputData) value).toList());
            return;
        } else if (value instanceof EasyItem) {
            stream.write(246);
            writeValue(stream, ((EasyItem) value).toValues());
            return;
        } else if (value instanceof EasyLogData) {
            stream.write(247);
            k(stream, ((EasyLogData) value).toList());
            return;
        } else if (value instanceof EasyDeviceData) {
            stream.write(248);
            writeValue(stream, ((EasyDeviceData) value).values());
            return;
        } else if (value instanceof EasyPlanData) {
            stream.write(249);
            writeValue(stream, ((EasyPlanData) value).toValues());
            return;
        } else if (value instanceof EasyConflictData) {
            stream.write(250);
            writeValue(stream, ((EasyConflictData) value).values());
            return;
        } else if (value instanceof FreeSourceData) {
            stream.write(251);
            FreeSourceData source = (FreeSourceData) value;
            // Nine entries go out in the order the reader at -5 indexes them, from id at 0 to meta
            // at 8.
            writeValue(stream, CollectionsKt.listOf(new Object[]{source.id, source.medium, source.name, source.description, source.countries,
                    source.languages, source.perCountry, source.url, source.meta}));
            return;
        } else if (value instanceof NewFreeSourcesData) {
            stream.write(252);
            // The two lists are read twice from the same cast value and sent as mine and then
            // others.
            writeValue(stream, CollectionsKt.listOf(new Object[]{((NewFreeSourcesData) value).mine, ((NewFreeSourcesData) value).others}));
            return;
        } else if (value instanceof ListenItemData) {
            stream.write(253);
            ListenItemData item = (ListenItemData) value;
            // Eleven entries go out in the order the reader at -3 indexes them. The channel at
            // index 10 travels with its own ChannelData tag.
            writeValue(stream, CollectionsKt.listOf(new Object[]{item.key, item.podcastKey, item.name, item.title, item.image, item.positionMs,
                    item.durationMs, item.next, item.fresh, item.updatedAt, item.channel}));
            return;
        } else if (value instanceof SiblingLicenseData) {
            stream.write(254);
            // The list from SiblingLicenseData.asList is the four-entry payload that the -2 reader
            // unpacks.
            writeValue(stream, ((SiblingLicenseData) value).asList());
            // Type 254 is the highest app byte. The reader's range ends at -2 to match.
            return;
        } else {
            // Anything none of the branches claims falls through here, including the plain lists
            // and boxed numbers that k passes back in.
            super.k(stream, value);
        }
    }

    /**
     * The decode entry point. The switch keeps the two record sets apart, so one codec never reads
     * the other set's bytes.
     */
    @Override
    public final Object f(byte type, ByteBuffer buffer) {
        // Variant 0 hands off to readAppValue. Every other value uses the inline install set
        // below, whose bytes -127 to -125 are writer bytes 129 to 131.
        switch (this.variant) {
            case 0:
                return readAppValue(type, buffer);
            default:
                // This null check mirrors readAppValue's and throws on a null buffer before any
                // branch runs.
                buffer.getClass();
                // The scan position in the InstallState lookup below. It is only used in the -127
                // branch.
                int index = 0;
                if (type == -127) {
                    Long raw = (Long) e(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        InstallState.Companion.getClass();
                        // Enum values returns a fresh array on each call, so every decode
                        // allocates one copy.
                        InstallState[] states = InstallState.values();
                        int length = states.length;
                        while (index < length) {
                            InstallState state = states[index];
                            // A linear search where the first state whose raw number equals the
                            // code wins. For example, code 2 returns the first constant whose raw
                            // is 2.
                            if (state.raw == code) {
                                return state;
                            }
                            index++;
                        }
                        // No constant matched the code, so the result is null rather than an
                        // error.
                        return null;
                    }
                } else if (type == -126) {
                    Object decoded = e(buffer);
                    List fields = decoded instanceof List ? (List) decoded : null;
                    if (fields != null) {
                        // FamilyAppData is read from nine entries. Only index 7 may be null, and
                        // index 8 is a required flag unboxed at the constructor call.
                        Object field0 = fields.get(0);
                        field0.getClass();
                        String id = (String) field0;
                        Object field1 = fields.get(1);
                        field1.getClass();
                        String name = (String) field1;
                        Object field2 = fields.get(2);
                        field2.getClass();
                        long color = ((Long) field2).longValue();
                        Object field3 = fields.get(3);
                        field3.getClass();
                        String glyph = (String) field3;
                        Object field4 = fields.get(4);
                        field4.getClass();
                        String packageName = (String) field4;
                        Object field5 = fields.get(5);
                        field5.getClass();
                        List points = (List) field5;
                        Object field6 = fields.get(6);
                        field6.getClass();
                        String downloadUrl = (String) field6;
                        // The checksum at index 7 is the only optional entry in this record.
                        String checksum = (String) fields.get(7);
                        Object field8 = fields.get(8);
                        field8.getClass();
                        return new FamilyAppData(id, name, color, glyph, packageName, points, downloadUrl, checksum, ((Boolean) field8).booleanValue());
                    }
                } else if (type == -125) {
                    Object decoded = e(buffer);
                    List fields = decoded instanceof List ? (List) decoded : null;
                    if (fields != null) {
                        Object field0 = fields.get(0);
                        field0.getClass();
                        // The stage must already be a decoded InstallState, which in this variant
                        // travels with tag 129 inside the list.
                        InstallState stage = (InstallState) field0;
                        Object field1 = fields.get(1);
                        field1.getClass();
                        long bytes = ((Long) field1).longValue();
                        Object field2 = fields.get(2);
                        field2.getClass();
                        long total = ((Long) field2).longValue();
                        // Only the message may be null. Bytes and total are required longs.
                        String message = (String) fields.get(3);
                        return new FamilyInstallData(stage, bytes, total, message);
                    }
                } else {
                    // Any byte other than -127 to -125 goes to the parent decoder in this variant.
                    return super.f(type, buffer);
                }
                // Reached when a known install byte had a null payload or a payload that was not a
                // list.
                return null;
        }
    }

    /**
     * The encode entry point. It is also called recursively, both from writeAppValue branches that
     * pass a prepared list and from the InstallState branch below.
     */
    @Override
    public final void k(p_2 stream, Object value) {
        switch (this.variant) {
            case 0:
                writeAppValue(stream, value);
                return;
            default:
                if (value instanceof InstallState) {
                    stream.write(129);
                    // The int code is boxed to a Long and sent back through this k. A Long matches
                    // none of the three install types, so it goes on to super.k. The reader at
                    // -127 then casts it back to Long.
                    k(stream, (long) ((InstallState) value).raw);
                    return;
                } else if (value instanceof FamilyAppData) {
                    stream.write(130);
                    FamilyAppData familyAppData = (FamilyAppData) value;
                    // Nine entries go out in the order the reader at -126 indexes them. The reader
                    // unboxes the last one as the installed flag.
                    writeValue(stream, CollectionsKt.listOf(new Object[]{familyAppData.id, familyAppData.name, familyAppData.color, familyAppData.glyph, familyAppData.line, familyAppData.points, familyAppData.pitch, familyAppData.elsewhere, familyAppData.installed}));
                    return;
                } else if (value instanceof FamilyInstallData) {
                    stream.write(131);
                    FamilyInstallData familyInstallData = (FamilyInstallData) value;
                    // The stage is written as an InstallState, which is then encoded with its own
                    // tag inside the list, followed by the two counts and the message.
                    writeValue(stream, CollectionsKt.listOf(new Object[]{familyInstallData.stage, familyInstallData.bytes, familyInstallData.total, familyInstallData.message}));
                    return;
                } else {
                    // Values outside the install set fall back to the parent encoder in this
                    // variant.
                    super.k(stream, value);
                    return;
                }
        }
    }
}
