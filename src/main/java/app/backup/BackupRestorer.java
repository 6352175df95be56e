/*
 * Restores a BackupManifest in a fixed order. First the wanted sources are matched or inserted,
 * and their old-to-new id pairs are collected in idMap. Every later step rewrites stored keys
 * through an IdRemapper built from that map. Wanted profiles are then matched or created, and
 * RestoreStep restores their favorites, podcasts and progress. Notes, channel slots with settings,
 * language and visibility entries, display settings and the teletext setting follow, each gated by
 * its BackupKind. idMap and newIds come from the caller and are filled in place.
 */
package app.backup;

import app.flutter.bridge.IdRemapper;
import app.db.AppQueries;
import app.db.ChannelSlot;
import app.db.RowDecoder;
import app.i18n.CommonUtilsKt;
import app.media2.LabelDto;
import app.profile.ProfileManager;
import app.sync.BuilderHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.db2.SqlDatabase;
import app.seed.shuffle.StoreSession;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Writes the selected parts of a backup into the database and reports the new
 * source ids, the number of mapped sources and the restored kinds.
 */
public final class BackupRestorer implements Function1 {

    public final BackupManifest plan;
    public final BackupService repository;
    /**
     * Filled with pairs of backup source id and local source id, including sources matched to
     * existing rows; its size becomes the mapped count in the result.
     */
    public final HashMap idMap;
    /**
     * Receives only the ids of sources inserted here, not those of matched ones.
     */
    public final ArrayList newIds;
    public final boolean replaceExisting;

    /**
     * Backup source ids that should be restored.
     */
    public final Set wantedRowIds;
    public final Set kinds;

    /**
     * Backup profile ids that should be restored.
     */
    public final Set wantedItemIds;

    public BackupRestorer(BackupManifest plan, BackupService repository, HashMap idMap,
            ArrayList newIds, boolean replaceExisting, Set kinds, Set wantedRowIds,
            Set wantedItemIds) {
        this.plan = plan;
        this.repository = repository;
        this.idMap = idMap;
        this.newIds = newIds;
        this.replaceExisting = replaceExisting;
        this.kinds = kinds;
        this.wantedRowIds = wantedRowIds;
        this.wantedItemIds = wantedItemIds;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object transaction) {
        BackupManifest plan = this.plan;
        Iterable sources = plan.sources;
        String teletextOwn = plan.checksum;
        Map extras = plan.extras;
        List labels = plan.labels;
        ArrayList wantedSources = new ArrayList<>();
        for (Object source : sources) {
            Long sourceId = ((BackupSource) source).id;
            if (this.wantedRowIds.contains(sourceId)) {
                wantedSources.add(source);
            }
        }

        Iterator sourceIterator = wantedSources.iterator();
        while (sourceIterator.hasNext()) {
            BackupSource source = (BackupSource) sourceIterator.next();
            // A source that resolveEntryId matches to an existing row is only mapped, never
            // inserted or changed, even when replaceExisting is set.
            Long existingId = this.repository.resolveEntryId(source);
            long oldId = source.id;
            if (existingId != null) {
                this.idMap.put(oldId, existingId);
                continue;
            }
            this.repository.getDatabase().insertSource(source.name, source.kind, source.url, source.username,
                    source.password, source.epgUrl, source.userAgent,
                    ((Number) this.repository.settings.invoke()).longValue());
            // The value read back from rawQuery right after the insert is taken as the new id, so
            // nothing may run between these two calls. A disabled source is inserted first and
            // switched off afterwards.
            long newId = ((Number) this.repository.getDatabase().rawQuery().y0()).longValue();
            if (!source.enabled) {
                this.repository.getDatabase().setSourceEnabled(0L, newId);
            }

            this.idMap.put(oldId, newId);
            this.newIds.add(Long.valueOf(newId));
        }

        // Built only after every wanted source is mapped, so profile, language and visibility keys
        // see the complete map.
        IdRemapper remapper = new IdRemapper(this.idMap);
        LinkedHashSet restoredKinds = new LinkedHashSet<>();
        Iterable entries = plan.entries;
        ArrayList wantedEntries = new ArrayList<>();
        for (Object entry : entries) {
            Long profileId = ((BackupProfile) entry).id;
            if (this.wantedItemIds.contains(profileId)) {
                wantedEntries.add(entry);
            }
        }

        Iterator entryIterator = wantedEntries.iterator();
        while (entryIterator.hasNext()) {
            BackupProfile snapshot = (BackupProfile) entryIterator.next();
            // An existing profile keeps its name and color. A new one gets the backup name, or the
            // translated default when the name is null.
            Long existingProfileId = this.repository.resolveChannelId(snapshot);
            ProfileManager manager = this.repository.mediaCache;
            long profileId;
            if (existingProfileId != null) {
                profileId = existingProfileId;
            } else {
                String name = snapshot.name;
                if (name == null) {
                    name = CommonUtilsKt.translate("Profil");
                }
                profileId = manager.createProfile(name, snapshot.color).profileId;
            }

            // The PIN is always written for a new profile, and for an existing one only when
            // replaceExisting is set.
            if (existingProfileId == null || this.replaceExisting) {
                this.repository.getDatabase().setProfilePin(profileId, snapshot.pinHash, snapshot.pinSalt);
            }

            // RestoreStep runs with profileId active and adds each kind it restores to the shared
            // restoredKinds set, which holds each kind once however many profiles restore it.
            manager.withProfile(profileId, new RestoreStep(this.repository, snapshot, this.kinds,
                    this.replaceExisting, remapper, restoredKinds));
        }

        // Notes are saved whenever podcasts or progress are restored, without adding a kind to the
        // result.
        if (this.kinds.contains(BackupKind.PODCASTS) || this.kinds.contains(BackupKind.PROGRESS)) {
            Iterable notes = plan.notes;
            if (notes != null) {
                for (LabelDto label : (Iterable<LabelDto>) notes) {
                    this.repository.repository.save(label);
                }
            }
        }

        BackupKind slotsKind = BackupKind.SLOTS;
        if (this.kinds.contains(slotsKind) && labels != null) {
            // Replacing clears the low channel slots before the current slots are read, so the
            // skip checks below see only what remains.
            if (this.replaceExisting) {
                this.repository.getDatabase().clearLowChannelSlots();
            }

            Iterable channelSlots = this.repository.getDatabase().allChannelSlots().x0();
            ArrayList numbers = new ArrayList<>(q6.o_2.g0(channelSlots, 10));
            for (ChannelSlot slot : (Iterable<ChannelSlot>) channelSlots) {
                numbers.add(Long.valueOf(slot.number));
            }

            HashSet usedNumbers = CollectionsKt.toHashSet(numbers);
            // Only channels on slots up to 99 count as already placed.
            ArrayList lowSlots = new ArrayList<>();
            for (Object slot : channelSlots) {
                if (((ChannelSlot) slot).number <= 99L) {
                    lowSlots.add(slot);
                }
            }

            ArrayList lowKeys = new ArrayList<>(q6.o_2.g0(lowSlots, 10));
            for (ChannelSlot slot : (ArrayList<ChannelSlot>) lowSlots) {
                lowKeys.add(slot.channelKey);
            }

            HashSet usedKeys = CollectionsKt.toHashSet(lowKeys);
            // Without replaceExisting, a slot is skipped when its number is taken or its channel
            // already sits on a low slot. For example, with existing slots 5 for a and 150 for b,
            // backup slot 5 for c is skipped. Backup slot 7 for b moves b from 150 to 7, because
            // b's old slot is deleted first.
            for (BackupSlot slot : (List<BackupSlot>) labels) {
                if (!this.replaceExisting && (usedNumbers.contains(slot.number) || usedKeys.contains(slot.channel))) {
                    continue;
                }
                AppQueries queries = this.repository.getDatabase();
                String channel = slot.channel;
                long number = slot.number;
                queries.deleteChannelSlot(channel);
                this.repository.getDatabase().saveChannelSlot(number, slot.channel);
                // Recording the number makes a later backup slot with the same number count as
                // taken when not replacing.
                usedNumbers.add(number);
            }

            // Manifest settings are restored only inside the slots step, and existing keys are
            // left alone unless replaceExisting is set.
            Map settings = plan.settings;
            if (settings != null) {
                for (Map.Entry entry : (Set<Map.Entry>) settings.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (!this.replaceExisting && this.repository.getDatabase().settingByKey(key).z0() != null) {
                        continue;
                    }
                    this.repository.getDatabase().putSetting(key, value);
                }
            }

            // SLOTS is reported whenever the labels list was present, even if every slot was
            // skipped.
            restoredKinds.add(slotsKind);
        }

        BackupKind languagesKind = BackupKind.LANGUAGES;
        if (this.kinds.contains(languagesKind) && extras != null) {
            // Replacing removes all lang.% settings and every visibility row, then notifies
            // listeners registered for that query id.
            if (this.replaceExisting) {
                this.repository.getDatabase().removeSettingsLike("lang.%");
                StoreSession transacter = this.repository.getDatabase();
                ((SqlDatabase) transacter.driver).execute(1869484896, "DELETE FROM visibility", null);
                transacter.notifyQueries(1869484896, new RowDecoder(9));
            }

            for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                List slotKeys = BackupService.slotKeys;
                // When an id comes back for the key, the key is rewritten to the mapped source.
                // For example, with id 3 mapped to 17, "lang.3.audio" becomes "lang.17.audio". An
                // unmapped id drops the entry, and keys with no id are stored unchanged.
                Long sourceId = ca.q_2.z(key);
                if (sourceId != null) {
                    long oldId = sourceId;
                    Long newId = (Long) remapper.idMap.get(sourceId);
                    if (newId != null) {
                        key = "lang." + newId.longValue() + "." + StringsKt.removePrefix(key, "lang." + oldId + ".");
                    } else {
                        key = null;
                    }
                }

                if (key != null) {
                    this.repository.getDatabase().putSetting(key, value);
                }
            }

            Map visibility = plan.headers;
            if (visibility != null) {
                for (Map.Entry entry : (Set<Map.Entry>) visibility.entrySet()) {
                    String key = (String) entry.getKey();
                    long value = ((Number) entry.getValue()).longValue();
                    String type = ca.p_2.p1(':', key, "");
                    // Only entries of type m, s or g are remapped. The text after the first ':'
                    // (or the whole key when there is none) goes through resolveId, and the key
                    // becomes type:remapped; it is dropped when resolveId returns null. Other
                    // entries keep their key.
                    if (q6.j.q0(new String[]{"m", "s", "g"}).contains(type)) {
                        String remapped = remapper.resolveId(StringsKt.substringAfter(key, ':', key));
                        if (remapped != null) {
                            key = BuilderHelper.concat(type, ":", remapped);
                        } else {
                            key = null;
                        }
                    }

                    if (key != null) {
                        this.repository.getDatabase().saveVisibility(value, key);
                    }
                }
            }

            restoredKinds.add(languagesKind);
        }

        BackupKind displayKind = BackupKind.DISPLAY;
        if (this.kinds.contains(displayKind)) {
            // Only keys listed in BackupService.displayKeys are written, and DISPLAY is reported
            // only when the map exists.
            Map display = plan.metadata;
            if (display != null) {
                for (Map.Entry entry : (Set<Map.Entry>) display.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (BackupService.displayKeys.contains(key)) {
                        this.repository.getDatabase().putSetting(key, value);
                    }
                }

                restoredKinds.add(displayKind);
            }
        }

        BackupKind teletextKind = BackupKind.TELETEXT;
        // The manifest's checksum field is stored as the teletext.own setting. An existing value
        // is overwritten only when replaceExisting is set, and TELETEXT is reported even when the
        // existing value was kept.
        if (this.kinds.contains(teletextKind) && teletextOwn != null) {
            if (this.replaceExisting || this.repository.getDatabase().settingByKey("teletext.own").z0() == null) {
                this.repository.getDatabase().putSetting("teletext.own", teletextOwn);
            }

            restoredKinds.add(teletextKind);
        }

        // restoredKinds keeps the order in which kinds were first added.
        return new RestoreResult(this.newIds, this.idMap.size(), CollectionsKt.toList(restoredKinds));
    }
}
