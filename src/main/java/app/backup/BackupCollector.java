/*
 * Builds backup data from the database in one of two modes chosen by kind. Kind 0 adds favorite
 * and progress counts into three LongRef counters owned by the caller. Any other kind returns a
 * BackupProfile snapshot of one profile. Both modes read all favorites and split them by the
 * "pod:" key prefix: keys without it count as sources or favorites, keys with it count as
 * podcasts. In snapshot mode each part is filled only when its BackupKind is requested and is null
 * otherwise, which is how RestoreStep tells a skipped part from an empty one.
 */
package app.backup;

import app.db.Favorite;
import app.db.Profile;
import app.db.WatchProgress;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Reads from the database either the counts shown before a backup (kind 0)
 * or the backup snapshot of one profile (any other kind).
 */
public final class BackupCollector implements Function0 {

    /**
     * Selects the mode: 0 means counting, and every other value means snapshot.
     */
    public final int kind;
    public final BackupService repository;

    /**
     * Untyped arguments whose meaning depends on kind. For kind 0 they are the sources, podcasts
     * and progress counters. Otherwise they are the Profile, the set of BackupKind values and the
     * set of wanted item ids.
     */
    public final Object first, second, third;

    public BackupCollector(BackupService repository, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Ref.LongRef sources = (Ref.LongRef) this.first;
                Ref.LongRef podcasts = (Ref.LongRef) this.second;
                Ref.LongRef progress = (Ref.LongRef) this.third;
                BackupService repository = this.repository;
                Iterable favorites = repository.getDatabase().allFavorites().executeAsList();
                ArrayList keyList = new ArrayList(q6.o_2.g0(favorites, 10));
                Iterator favoriteIterator = favorites.iterator();
                while (favoriteIterator.hasNext()) {
                    keyList.add(((Favorite) favoriteIterator.next()).key);
                }
                ArrayList favoriteKeys = keyList;
                // Counts are added to what each counter already holds, so several collectors can
                // share one set of counters and sum their results.
                long sourceDelta = sources.element;
                int count = 0;
                if (!favoriteKeys.isEmpty()) {
                    Iterator it = favoriteKeys.iterator();
                    while (it.hasNext()) {
                        Object element = it.next();
                        // Counts keys without the "pod:" prefix. The increment sits inside the
                        // condition, so a count that wraps past Integer.MAX_VALUE to a negative
                        // value throws through throwCountOverflow instead of adding a negative
                        // number.
                        if (!StringsKt.startsWith((String) element, "pod:", false)
                                && ((++count) < 0)) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }

                sources.element = sourceDelta + (long) count;
                long podcastDelta = podcasts.element;
                count = 0;
                if (!favoriteKeys.isEmpty()) {
                    Iterator it = favoriteKeys.iterator();
                    while (it.hasNext()) {
                        Object element = it.next();
                        // Same pass for keys that do start with "pod:". For example, keys a, b and
                        // pod:x add 2 to sources and 1 to podcasts.
                        if (StringsKt.startsWith((String) element, "pod:", false)
                                && ((++count) < 0)) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }

                podcasts.element = podcastDelta + (long) count;
                // Adds the number of all progress rows, with no filtering.
                progress.element +=
                        (long) repository.getDatabase().progressRows().executeAsList().size();
                return Unit.INSTANCE;
            }

            default: {
                Profile profile = (Profile) this.first;
                Set kinds = (Set) this.second;
                Set wantedItemIds = (Set) this.third;
                BackupService collectorSelf = this.repository;
                Iterable favoriteKeysIter =
                        collectorSelf.getDatabase().allFavorites().executeAsList();
                ArrayList favoriteKeyList = new ArrayList(q6.o_2.g0(favoriteKeysIter, 10));
                Iterator favoriteIterator = favoriteKeysIter.iterator();
                while (favoriteIterator.hasNext()) {
                    favoriteKeyList.add(((Favorite) favoriteIterator.next()).key);
                }
                ArrayList allFavoriteKeys = favoriteKeyList;
                long id = profile.id;
                String name = profile.name;
                int color = (int) profile.color;
                // Only the profile with id 1 is marked as the default.
                boolean isDefault = id == 1L;
                String pinHash = profile.pinHash;
                String pinSalt = profile.pinSalt;
                LinkedHashMap resumeHidden = null;
                ArrayList favoriteKeys;
                if (kinds.contains(BackupKind.FAVORITES)) {
                    favoriteKeys = new ArrayList<>();
                    for (Object key : allFavoriteKeys) {
                        String keyText = (String) key;
                        // Channel favorites are split from podcasts and also filtered by
                        // BackupService.isWanted against wantedItemIds.
                        if (!StringsKt.startsWith(keyText, "pod:", false) && BackupService.isWanted(keyText, wantedItemIds)) {
                            favoriteKeys.add(key);
                        }
                    }
                } else {
                    favoriteKeys = null;
                }
                ArrayList podcastKeys;
                if (kinds.contains(BackupKind.PODCASTS)) {
                    podcastKeys = new ArrayList<>();
                    for (Object key : allFavoriteKeys) {
                        // Podcast keys are taken whole; unlike favorites and progress, they are
                        // not checked against wantedItemIds.
                        if (StringsKt.startsWith((String) key, "pod:", false)) {
                            podcastKeys.add(key);
                        }
                    }
                } else {
                    podcastKeys = null;
                }
                BackupKind progressKind = BackupKind.PROGRESS;
                ArrayList progress;
                if (kinds.contains(progressKind)) {
                    Iterable rows = collectorSelf.getDatabase().progressRows().executeAsList();
                    ArrayList wantedRows = new ArrayList<>();
                    for (Object row : rows) {
                        // Keeps only rows whose key isWanted accepts. Each is copied into a
                        // BackupProgress, with the numeric watched flag turned into a boolean
                        // where non-zero means watched.
                        if (BackupService.isWanted(((WatchProgress) row).key, wantedItemIds)) {
                            wantedRows.add(row);
                        }
                    }
                    progress = new ArrayList<>(q6.o_2.g0(wantedRows, 10));
                    for (WatchProgress row : (ArrayList<WatchProgress>) wantedRows) {
                        progress.add(new BackupProgress(row.key, row.seriesKey, row.positionMs, row.durationMs,
                                row.watched != 0L, row.updatedAt));
                    }
                } else {
                    progress = null;
                }
                // Hidden-resume settings come along with the PROGRESS kind. The filter runs on the
                // key with "resume.hidden." removed, but the map keeps the full setting keys,
                // which RestoreStep strips again when restoring.
                if (kinds.contains(progressKind)) {
                    LinkedHashMap hidden = BackupService.settingsByPrefix(collectorSelf, "resume.hidden.%");
                    resumeHidden = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) hidden.entrySet()) {
                        if (BackupService.isWanted(StringsKt.removePrefix((String) entry.getKey(), "resume.hidden."), wantedItemIds)) {
                            resumeHidden.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                // resumeHidden stays null when PROGRESS is not requested, matching the null
                // progress list.
                return new BackupProfile(id, name, color, isDefault, pinHash, pinSalt,
                        favoriteKeys, podcastKeys, progress, resumeHidden);
            }
        }
    }
}
