/*
 * Sorts many kinds of records with one Comparator class: the int kind chosen at construction picks
 * a branch in compare, which casts both arguments to that branch's type and compares a single key.
 * Most name keys pass through TitleMatcher.normalizeTitle first, and branches that pass right
 * before left sort in descending order. Arguments of another type throw ClassCastException, and
 * any kind outside 0 to 28 takes the default branch.
 */
package app.sync;

import app.backup.BackupFile;
import app.db.ChannelSlot;
import app.db.SyncItem;
import app.easy.EasyDevice;
import app.media2.Category;
import app.media2.Channel;
import app.media2.Connection;
import app.media2.CoreUtils;
import kotlin.comparisons.ComparisonsKt;
import app.media2.DirectoryTheme;
import app.media2.Facet;
import app.media2.Group;
import app.media2.GroupRow;
import app.media2.LanguageTag;
import app.media2.ListenItem;
import app.media2.LargeRecord;
import app.media2.SellelioProvider;
import app.media2.SellelioShow;
import app.media2.Movie;
import app.media2.ResumeItem;
import app.media2.ScoredItem;
import app.media2.SeriesInfo;
import app.media2.LanguageEntry;
import app.media2.Stream;
import app.media2.TitleMatcher;
import app.sync2.SyncEngine;
import java.io.File;
import java.net.NetworkInterface;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.Pair;
import text.BytesText;

public final class SortComparator implements Comparator {
    /**
     * Fixed branch selector for compare; it is not validated, so unknown values reach the default
     * case.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    // Orders sync items by their scope
    public SortComparator(SyncEngine syncEngine) {
        // The engine argument is not stored; case 2 reads the scope list through static SyncEngine
        // members instead.
        this.kind = 2;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        int result;
        switch (this.kind) {
            case 0:
                // Newest file first: right's lastModified is compared against left's, so left at
                // 200 and right at 100 compare 100 with 200, a negative result that puts the file
                // modified at 200 ahead.
                result = CoreUtils.compareNullable(Long.valueOf(((File) right).lastModified()), Long.valueOf(((File) left).lastModified()));
                break;
            case 1:
                // Ascending by file name, the mirror of the reversed backup-name order in case 8.
                result = CoreUtils.compareNullable(((File) left).getName(), ((File) right).getName());
                break;
            case 2:
                SyncItem syncItem = (SyncItem) left;
                List scopes = SyncEngine.syncScopes;
                // Ranks each item by where its scope prefix sits in SyncEngine.syncScopes; a
                // prefix missing from the list gets indexOf -1 and so sorts before every listed
                // scope.
                result = CoreUtils.compareNullable(Integer.valueOf(scopes.indexOf(SyncEngine.scopePrefix(syncItem.scope))), Integer.valueOf(scopes.indexOf(SyncEngine.scopePrefix(((SyncItem) right).scope))));
                break;
            case 3:
                result = ComparisonsKt.compareValues(Long.valueOf(((ChannelSlot) left).number), Long.valueOf(((ChannelSlot) right).number));
                break;
            case 4:
                Set stopWords = TitleMatcher.STOP_WORDS;
                // Categories compare by the normalized type rather than the raw string, so both
                // keys go through the same TitleMatcher.normalizeTitle step.
                result = ComparisonsKt.compareValues(TitleMatcher.normalizeTitle(((Category) left).type), TitleMatcher.normalizeTitle(((Category) right).type));
                break;
            case 5:
                // wlan and eth interfaces come first
                int rightRank = 0;
                // Rank 0 for names starting with wlan or eth, 1 for all others; for example wlan0
                // against lo gives 0 against 1, a negative result, so wlan0 sorts first, while two
                // rank-0 names tie at 0.
                int leftRank = !BytesText.startsWith(((NetworkInterface) left).getName(), "wlan", false) && !BytesText.startsWith(((NetworkInterface) left).getName(), "eth", false) ? 1 : 0;
                if (!BytesText.startsWith(((NetworkInterface) right).getName(), "wlan", false) && !BytesText.startsWith(((NetworkInterface) right).getName(), "eth", false)) {
                    rightRank = 1;
                }
                result = CoreUtils.compareNullable(Integer.valueOf(leftRank), Integer.valueOf(rightRank));
                break;
            case 6:
                // Map entries sort by their Integer value, highest first, because right's value is
                // compared against left's.
                result = CoreUtils.compareNullable((Integer) ((Map.Entry) right).getValue(), (Integer) ((Map.Entry) left).getValue());
                break;
            case 7:
                Set stopWords2 = TitleMatcher.STOP_WORDS;
                result = ComparisonsKt.compareValues(TitleMatcher.normalizeTitle(((LargeRecord) left).name), TitleMatcher.normalizeTitle(((LargeRecord) right).name));
                break;
            case 8:
                // Reverse name order, since right's name is compared against left's.
                result = CoreUtils.compareNullable(((BackupFile) right).name, ((BackupFile) left).name);
                break;
            case 9:
                Set stopWords3 = TitleMatcher.STOP_WORDS;
                result = CoreUtils.compareNullable(TitleMatcher.normalizeTitle(((Facet) left).label), TitleMatcher.normalizeTitle(((Facet) right).label));
                break;
            case 10:
                Set stopWords4 = TitleMatcher.STOP_WORDS;
                result = CoreUtils.compareNullable(TitleMatcher.normalizeTitle(((Group) left).name), TitleMatcher.normalizeTitle(((Group) right).name));
                break;
            case 11:
                Set stopWords5 = TitleMatcher.STOP_WORDS;
                result = CoreUtils.compareNullable(TitleMatcher.normalizeTitle(((Connection) left).name), TitleMatcher.normalizeTitle(((Connection) right).name));
                break;
            case 12:
                // Fresh items first: Boolean orders false before true, and swapping the arguments
                // reverses that.
                result = CoreUtils.compareNullable(Boolean.valueOf(((ListenItem) right).fresh), Boolean.valueOf(((ListenItem) left).fresh));
                break;
            case 13:
                // Most recently updated resume item first, by reversing the arguments.
                result = CoreUtils.compareNullable(((ResumeItem) right).updatedAt, ((ResumeItem) left).updatedAt);
                break;
            case 14:
                // A null latestAt counts as 0, so records with a time sort before records without
                // one; for example left 5 and right null compare 0 with 5, a negative result that
                // puts left first.
                Long rightUpdated = ((LargeRecord) right).latestAt;
                long rightTime = rightUpdated != null ? rightUpdated.longValue() : 0L;
                Long leftUpdated = ((LargeRecord) left).latestAt;
                result = CoreUtils.compareNullable(Long.valueOf(rightTime), Long.valueOf(leftUpdated != null ? leftUpdated.longValue() : 0L));
                break;
            case 15:
                Set stopWords6 = TitleMatcher.STOP_WORDS;
                result = CoreUtils.compareNullable(TitleMatcher.normalizeTitle(((EasyDevice) left).name), TitleMatcher.normalizeTitle(((EasyDevice) right).name));
                break;
            case 16:
                // Preferred streams first, by the same swapped Boolean comparison as the fresh
                // flag in case 12.
                result = CoreUtils.compareNullable(Boolean.valueOf(((Stream) right).preferred), Boolean.valueOf(((Stream) left).preferred));
                break;
            case 17:
                Set stopWords7 = TitleMatcher.STOP_WORDS;
                result = CoreUtils.compareNullable(TitleMatcher.normalizeTitle(((Movie) left).name), TitleMatcher.normalizeTitle(((Movie) right).name));
                break;
            case 18:
                Set stopWords8 = TitleMatcher.STOP_WORDS;
                result = CoreUtils.compareNullable(TitleMatcher.normalizeTitle(((SeriesInfo) left).name), TitleMatcher.normalizeTitle(((SeriesInfo) right).name));
                break;
            case 19:
                Set stopWords9 = TitleMatcher.STOP_WORDS;
                result = CoreUtils.compareNullable(TitleMatcher.normalizeTitle(((GroupRow) left).title), TitleMatcher.normalizeTitle(((GroupRow) right).title));
                break;
            case 20:
                // Channels ascend by number, matching the slot order of case 3.
                result = ComparisonsKt.compareValues(Long.valueOf(((Channel) left).number), Long.valueOf(((Channel) right).number));
                break;
            case 21:
                // Pairs compare only by their first component as a String, ignoring the second;
                // Kotlin compareValues places a null first before any string.
                result = ComparisonsKt.compareValues((String) ((Pair) left).getFirst(), (String) ((Pair) right).getFirst());
                break;
            case 22:
                result = ComparisonsKt.compareValues(((LanguageEntry) left).rank, ((LanguageEntry) right).rank);
                break;
            case 23:
                Set stopWords10 = TitleMatcher.STOP_WORDS;
                result = ComparisonsKt.compareValues(TitleMatcher.normalizeTitle(((LanguageEntry) left).title), TitleMatcher.normalizeTitle(((LanguageEntry) right).title));
                break;
            case 24:
                Set stopWords11 = TitleMatcher.STOP_WORDS;
                LanguageTag leftTag = (LanguageTag) left;
                String leftName = leftTag.label;
                // A missing label falls back to the tag, so a LanguageTag with only a tag still
                // gets a key; both sides use the same fallback before normalization.
                if (leftName == null) {
                    leftName = leftTag.tag;
                }
                String leftKey = TitleMatcher.normalizeTitle(leftName);
                LanguageTag rightTag = (LanguageTag) right;
                String rightName = rightTag.label;
                if (rightName == null) {
                    rightName = rightTag.tag;
                }
                result = CoreUtils.compareNullable(leftKey, TitleMatcher.normalizeTitle(rightName));
                break;
            case 25:
                Set stopWords12 = TitleMatcher.STOP_WORDS;
                result = CoreUtils.compareNullable(TitleMatcher.normalizeTitle(((SellelioProvider) left).label), TitleMatcher.normalizeTitle(((SellelioProvider) right).label));
                break;
            case 26:
                Set stopWords13 = TitleMatcher.STOP_WORDS;
                result = CoreUtils.compareNullable(TitleMatcher.normalizeTitle(((SellelioShow) left).name), TitleMatcher.normalizeTitle(((SellelioShow) right).name));
                break;
            case 27:
                // Ascending score, so the lowest score comes first.
                result = CoreUtils.compareNullable(((ScoredItem) left).score, ((ScoredItem) right).score);
                break;
            case 28:
                Set stopWords14 = TitleMatcher.STOP_WORDS;
                result = CoreUtils.compareNullable(TitleMatcher.normalizeTitle(((DirectoryTheme) left).label), TitleMatcher.normalizeTitle(((DirectoryTheme) right).label));
                break;
            default:
                // Reached for any kind not listed, including negative values; it repeats case 14,
                // newest latestAt first with null treated as 0.
                Long rightUpdatedAt = ((LargeRecord) right).latestAt;
                long rightMillis = rightUpdatedAt != null ? rightUpdatedAt.longValue() : 0L;
                Long leftUpdatedAt = ((LargeRecord) left).latestAt;
                result = CoreUtils.compareNullable(Long.valueOf(rightMillis), Long.valueOf(leftUpdatedAt != null ? leftUpdatedAt.longValue() : 0L));
                break;
        }
        return result;
    }
}
