/*
 * Restores one profile snapshot into the profile that is active when it runs, handling favorites,
 * podcasts and progress in that order. Each part runs only when its kind is requested and its
 * snapshot list is not null. With replaceExisting, each part first deletes the matching local
 * rows, so channel favorites and podcast favorites are cleared separately by the "pod:" prefix.
 * Keys pass through the shared IdRemapper, and each restored kind is added to the caller's
 * touchedKinds set.
 */
package app.backup;

import app.flutter.bridge.IdRemapper;
import app.db.Favorite;
import app.db.QueryDispatcher;
import app.db.WatchProgress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.db2.SqlDatabase;
import app.seed.shuffle.StoreSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Restores the favorites, podcasts and watch progress of one backed-up profile
 * while that profile is active.
 */
public final class RestoreStep implements Function0 {

    public final BackupService repository;
    public final BackupProfile snapshot;
    public final Set kinds;
    public final boolean replaceExisting;
    public final IdRemapper idMap;
    public final LinkedHashSet touchedKinds;

    public RestoreStep(BackupService repository, BackupProfile snapshot, Set kinds,
            boolean replaceExisting, IdRemapper idMap,
            LinkedHashSet touchedKinds) {
        this.repository = repository;
        this.snapshot = snapshot;
        this.kinds = kinds;
        this.replaceExisting = replaceExisting;
        this.idMap = idMap;
        this.touchedKinds = touchedKinds;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        BackupProfile snapshot = this.snapshot;
        List progress = snapshot.progress;
        List podcasts = snapshot.podcasts;
        List favorites = snapshot.favorites;
        BackupService repository = this.repository;
        Function0 settings = repository.settings;
        if (this.kinds.contains(BackupKind.FAVORITES) && favorites != null) {
            // Replacing removes only favorites without the "pod:" prefix, leaving podcast
            // favorites for their own step.
            if (this.replaceExisting) {
                Iterable allFavorites = repository.getDatabase().allFavorites().executeAsList();
                Collection channelFavorites = new ArrayList();

                for (Object favorite : allFavorites) {
                    if (!StringsKt.startsWith(((Favorite) favorite).key, "pod:", false)) {
                        channelFavorites.add(favorite);
                    }
                }

                Iterator favoriteIterator = channelFavorites.iterator();

                while (favoriteIterator.hasNext()) {
                    Favorite favorite = (Favorite) favoriteIterator.next();
                    this.repository.getDatabase().removeFavorite(favorite.key);
                }
            }

            for (String key : (List<String>) favorites) {
                // Keys that resolveId cannot map are dropped; each added favorite is stored with
                // the value from repository.settings.
                String remapped = this.idMap.resolveId(key);
                if (remapped != null) {
                    this.repository.getDatabase().addFavorite(((Number) settings.invoke()).longValue(), remapped);
                }
            }

            this.touchedKinds.add(BackupKind.FAVORITES);
        }

        if (this.kinds.contains(BackupKind.PODCASTS) && podcasts != null) {
            if (this.replaceExisting) {
                Iterable allFavorites = repository.getDatabase().allFavorites().executeAsList();
                Collection podcastFavorites = new ArrayList();

                for (Object favorite : allFavorites) {
                    if (StringsKt.startsWith(((Favorite) favorite).key, "pod:", false)) {
                        podcastFavorites.add(favorite);
                    }
                }

                Iterator favoriteIterator = podcastFavorites.iterator();

                while (favoriteIterator.hasNext()) {
                    Favorite favorite = (Favorite) favoriteIterator.next();
                    this.repository.getDatabase().removeFavorite(favorite.key);
                }
            }

            // Podcast keys are added as stored, without going through the remapper.
            for (String podcastKey : (List<String>) podcasts) {
                this.repository.getDatabase().addFavorite(((Number) settings.invoke()).longValue(), podcastKey);
            }

            this.touchedKinds.add(BackupKind.PODCASTS);
        }

        if (this.kinds.contains(BackupKind.PROGRESS) && progress != null) {
            if (this.replaceExisting) {
                // Recording progress ("rec:" keys) is kept.
                StoreSession transacter = this.repository.getDatabase();
                ((SqlDatabase) transacter.driver).execute(-348639749, "DELETE FROM watch_progress WHERE key NOT LIKE 'rec:%'", null);
                transacter.notifyQueries(-348639749, new QueryDispatcher(6));
                // Hidden-resume settings are cleared together with progress, so the snapshot's set
                // replaces the old one.
                this.repository.getDatabase().removeSettingsLike("resume.hidden.%");
            }

            for (BackupProgress item : (List<BackupProgress>) progress) {
                String key = this.idMap.resolveId(item.key);
                if (key == null) {
                    continue;
                }

                String seriesKey = item.seriesKey;
                String series = seriesKey;
                if (seriesKey != null) {
                    // A series key that cannot be mapped becomes null, and the row is still saved
                    // without a series.
                    series = this.idMap.resolveId(seriesKey);
                }

                WatchProgress existing = (WatchProgress) this.repository.getDatabase().queryByKeyH(key).executeAsOneOrNull();
                // Existing progress that is as new or newer wins. With a local updatedAt of 2000,
                // a backup row at 1500 or 2000 is skipped, and one at 2500 overwrites it.
                if (existing != null && existing.updatedAt >= item.updatedAt) {
                    continue;
                }

                this.repository.getDatabase().saveWatchProgress(key, series, item.positionMs, item.durationMs, item.watched ? 1L : 0L, item.updatedAt);
            }

            Map resumeHidden = snapshot.resumeHidden;
            if (resumeHidden != null) {
                for (Map.Entry entry : (Set<Map.Entry>) resumeHidden.entrySet()) {
                    String settingKey = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    // Snapshot keys keep the full "resume.hidden." prefix, so it is removed before
                    // remapping and added back to the mapped id; unmapped entries are dropped.
                    String remapped = this.idMap.resolveId(StringsKt.removePrefix(settingKey, "resume.hidden."));
                    if (remapped != null) {
                        this.repository.getDatabase().putSetting("resume.hidden." + remapped, value);
                    }
                }
            }

            // PROGRESS is marked even when every row was skipped.
            this.touchedKinds.add(BackupKind.PROGRESS);
        }
        return Unit.INSTANCE;
    }
}
