/*
 * Holds the plaintext content of a backup as final fields. The seen-mask constructor used by
 * BackupManifestSerializer requires only createdAt and fills a default for every other absent
 * field. The second constructor fixes format, version and revision and takes everything else from
 * the caller. childSerializers supplies the serializers for the list and map fields, created on
 * first use.
 */
package app.backup;

import app.media2.SwitchFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;

/**
 * Der Klartext-Inhalt einer Sicherung. Wird nur verschluesselt gespeichert;
 * fehlende Felder bekommen beim Einlesen ihre Vorgaben.
 */
public final class BackupManifest {
    public static final BackupManifestCompanion Companion = new BackupManifestCompanion();

    // Kotlin callers write BackupManifest.serializer().
    public static KSerializer<BackupManifest> serializer() {
        // Delegates to the Companion, so every caller gets the same serializer instance.
        return Companion.serializer();
    }
    /** Serializer der Listen- und Map-Felder, erst bei Bedarf erzeugt. */
    public static final Lazy[] childSerializers;
    /** Erkennungsstring des Inhalts. */
    public final String format;
    /** Version des Inhalts (Vorgabe 3). */
    public final int version;
    /** Revision des Inhalts (Vorgabe 2). */
    public final int revision;
    /**
     * The only field the seen-mask constructor requires. A missing createdAt stops construction.
     */
    public final long createdAt;
    public final String app;
    /**
     * When absent, sources and entries become an empty list, while labels, the four maps and notes
     * become null, so readers must handle both cases.
     */
    public final List sources;
    public final List entries;
    public final List labels;
    public final Map settings;
    public final Map extras;
    public final Map headers;
    public final Map metadata;
    public final String checksum;
    public final List notes;

    static {
        SwitchFactory sourcesSerializer = new SwitchFactory(11);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Holds one slot per field in declaration order, 14 in all, with null for format, version,
        // revision, createdAt, app and checksum. With PUBLICATION, concurrent first reads may each
        // build a serializer, but all of them see a single published value.
        childSerializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(mode, sourcesSerializer),
                LazyKt.lazy(mode, new SwitchFactory(12)), LazyKt.lazy(mode, new SwitchFactory(13)),
                LazyKt.lazy(mode, new SwitchFactory(14)), LazyKt.lazy(mode, new SwitchFactory(15)),
                LazyKt.lazy(mode, new SwitchFactory(16)), LazyKt.lazy(mode, new SwitchFactory(17)), null,
                LazyKt.lazy(mode, new SwitchFactory(18))};
    }

    /** Vom Serializer genutzt: Bit n in {@code seen} heisst, Feld n war vorhanden. */
    public BackupManifest(int seen, String format, int version, int revision, long createdAt, String app,
            List sources, List entries, List labels, Map settings, Map extras, Map headers, Map metadata,
            String checksum, List notes) {
        // Only bit 8 (createdAt) is required. If throwMissingFieldException returns instead of throwing, "throw null"
        // still ends construction with a NullPointerException.
        if (8 != (seen & 8)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8, BackupManifestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional field takes its argument only when its bit is set. For example, seen =
        // 0x28 keeps createdAt and sources and gives format "zap-backup-content", version 3,
        // revision 2, an empty list for entries and null for the rest.
        this.format = (seen & 1) == 0 ? "zap-backup-content" : format;
        if ((seen & 2) == 0) {
            this.version = 3;
        } else {
            this.version = version;
        }
        if ((seen & 4) == 0) {
            this.revision = 2;
        } else {
            this.revision = revision;
        }
        this.createdAt = createdAt;
        if ((seen & 0x10) == 0) {
            this.app = null;
        } else {
            this.app = app;
        }
        // One shared empty list is used for both absent lists.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen & 0x20) == 0) {
            this.sources = emptyList;
        } else {
            this.sources = sources;
        }
        if ((seen & 0x40) == 0) {
            this.entries = emptyList;
        } else {
            this.entries = entries;
        }
        if ((seen & 0x80) == 0) {
            this.labels = null;
        } else {
            this.labels = labels;
        }
        if ((seen & 0x100) == 0) {
            this.settings = null;
        } else {
            this.settings = settings;
        }
        if ((seen & 0x200) == 0) {
            this.extras = null;
        } else {
            this.extras = extras;
        }
        if ((seen & 0x400) == 0) {
            this.headers = null;
        } else {
            this.headers = headers;
        }
        if ((seen & 0x800) == 0) {
            this.metadata = null;
        } else {
            this.metadata = metadata;
        }
        if ((seen & 0x1000) == 0) {
            this.checksum = null;
        } else {
            this.checksum = checksum;
        }
        if ((seen & 0x2000) == 0) {
            this.notes = null;
            return;
        }
        this.notes = notes;
    }

    /**
     * Used to build new content: format, version and revision are fixed to "zap-backup-content", 3
     * and 2. Every other argument is stored as given, including null.
     */
    public BackupManifest(
            long createdAt,
            String app,
            List sources,
            List entries,
            List labels,
            Map settings,
            Map extras,
            Map headers,
            Map metadata,
            String checksum,
            List notes) {
        this.format = "zap-backup-content";
        this.version = 3;
        this.revision = 2;
        this.createdAt = createdAt;
        this.app = app;
        this.sources = sources;
        this.entries = entries;
        this.labels = labels;
        this.settings = settings;
        this.extras = extras;
        this.headers = headers;
        this.metadata = metadata;
        this.checksum = checksum;
        this.notes = notes;
    }
}
