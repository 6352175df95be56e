package app.backup;

import app.db.Favorite;
import app.db.Profile;
import app.db.WatchProgress;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reads from the database either the counts shown before a backup (kind 0)
 * or the backup snapshot of one profile (any other kind).
 */
public final class BackupCollector implements f7.a_2 {

    /**
     * kind picks the branch in e(): 0 adds to counters, any other value builds a BackupProfile. It
     * also fixes how first, second and third are cast.
     */
    public final int kind;
    public final BackupService repository;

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
    public final Object e() {
        switch (this.kind) {
            // This adds to the field i of the three holders instead of setting it, so repeated
            // runs sum up. Favorite keys are split by the test against "pod:" into sources and
            // podcasts.
            case 0: {
                g7.u_2 sources = (g7.u_2) this.first;
                g7.u_2 podcasts = (g7.u_2) this.second;
                g7.u_2 progress = (g7.u_2) this.third;
                BackupService repository = this.repository;
                Iterable favorites = repository.getDatabase().allFavorites().x0();
                ArrayList keyList = new ArrayList(q6.o_2.g0(favorites, 10));
                Iterator favoriteIterator = favorites.iterator();
                while (favoriteIterator.hasNext()) {
                    keyList.add(((Favorite) favoriteIterator.next()).key);
                }
                ArrayList favoriteKeys = keyList;
                long sourceDelta = sources.i;
                int count = 0;
                if (!favoriteKeys.isEmpty()) {
                    Iterator it = favoriteKeys.iterator();
                    while (it.hasNext()) {
                        Object element = it.next();
                        // count turns negative only after wrapping past Integer.MAX_VALUE, and
                        // that path never returns normally.
                        if (!ca.x_2.H0((String) element, "pod:", false)
                                && ((++count) < 0)) {
                            q6.n_2.e0();
                            throw null;
                        }
                    }
                }

                sources.i = sourceDelta + (long) count;
                long podcastDelta = podcasts.i;
                count = 0;
                if (!favoriteKeys.isEmpty()) {
                    Iterator it = favoriteKeys.iterator();
                    while (it.hasNext()) {
                        Object element = it.next();
                        if (ca.x_2.H0((String) element, "pod:", false)
                                && ((++count) < 0)) {
                            q6.n_2.e0();
                            throw null;
                        }
                    }
                }

                podcasts.i = podcastDelta + (long) count;
                // Every progress row is counted, with no key filter.
                progress.i +=
                        (long) repository.getDatabase().progressRows().x0().size();
                return p6.x_2.a;
            }

            default: {
                Profile profile = (Profile) this.first;
                Set kinds = (Set) this.second;
                Set wantedItemIds = (Set) this.third;
                BackupService collectorSelf = this.repository;
                Iterable favoriteKeysIter =
                        collectorSelf.getDatabase().allFavorites().x0();
                ArrayList favoriteKeyList = new ArrayList(q6.o_2.g0(favoriteKeysIter, 10));
                Iterator favoriteIterator = favoriteKeysIter.iterator();
                while (favoriteIterator.hasNext()) {
                    favoriteKeyList.add(((Favorite) favoriteIterator.next()).key);
                }
                ArrayList allFavoriteKeys = favoriteKeyList;
                long id = profile.id;
                String name = profile.name;
                int color = (int) profile.color;
                // Only the profile with id 1 is marked as default.
                boolean isDefault = id == 1L;
                String pinHash = profile.pinHash;
                String pinSalt = profile.pinSalt;
                // A null list or map here means the kind was not selected, and an empty one means
                // it was selected with nothing matching. RestoreStep skips a kind only on null.
                LinkedHashMap resumeHidden = null;
                ArrayList favoriteKeys;
                if (kinds.contains(BackupKind.FAVORITES)) {
                    favoriteKeys = new ArrayList<>();
                    for (Object key : allFavoriteKeys) {
                        String keyText = (String) key;
                        // Favorites leave out "pod:" keys and keep only the keys that pass
                        // isWanted.
                        if (!ca.x_2.H0(keyText, "pod:", false) && BackupService.isWanted(keyText, wantedItemIds)) {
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
                        // Podcast keys are not filtered by wantedItemIds, so every "pod:" favorite
                        // goes in.
                        if (ca.x_2.H0((String) key, "pod:", false)) {
                            podcastKeys.add(key);
                        }
                    }
                } else {
                    podcastKeys = null;
                }
                BackupKind progressKind = BackupKind.PROGRESS;
                ArrayList progress;
                if (kinds.contains(progressKind)) {
                    Iterable rows = collectorSelf.getDatabase().progressRows().x0();
                    ArrayList wantedRows = new ArrayList<>();
                    for (Object row : rows) {
                        if (BackupService.isWanted(((WatchProgress) row).key, wantedItemIds)) {
                            wantedRows.add(row);
                        }
                    }
                    progress = new ArrayList<>(q6.o_2.g0(wantedRows, 10));
                    for (WatchProgress row : (ArrayList<WatchProgress>) wantedRows) {
                        // watched is stored as a number, and any nonzero value becomes true.
                        progress.add(new BackupProgress(row.key, row.seriesKey, row.positionMs, row.durationMs,
                                row.watched != 0L, row.updatedAt));
                    }
                } else {
                    progress = null;
                }
                if (kinds.contains(progressKind)) {
                    LinkedHashMap hidden = BackupService.settingsLike(collectorSelf, "resume.hidden.%");
                    resumeHidden = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) hidden.entrySet()) {
                        // Entries keep their full "resume.hidden." setting key. RestoreStep remaps
                        // the id part when it writes them back.
                        if (BackupService.isWanted(ca.p_2.c1((String) entry.getKey(), "resume.hidden."), wantedItemIds)) {
                            resumeHidden.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                return new BackupProfile(id, name, color, isDefault, pinHash, pinSalt,
                        favoriteKeys, podcastKeys, progress, resumeHidden);
            }
        }
    }
}
