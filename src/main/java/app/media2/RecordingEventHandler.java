/*
 * Two-argument callback for CatalogIndex that picks its behavior from kind. Kind 0 takes an event
 * name and an optional Throwable and sends them to sendAnalytics under "core", using the stack
 * trace text or an empty string. Any other kind takes a Recording and a silent flag. It looks up a
 * stored time for the recording id, falling back to the prefs timestamp. Unless silent, it builds
 * a heading and a detail line and pushes them as one NoticeLine to the cache store under
 * "recording".
 */
package app.media2;

import common.ErrorFormatter;
import app.db.AppQueries;
import app.db.RowMapperFactory;
import app.db.StoredQuery;
import app.media3.MediaRepository;
import app.sync.BuilderHelper;
import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import rating.NoticeLine;

/** Two-argument callbacks of CatalogIndex: log forwarding (kind 0) and recording notices. */
public final class RecordingEventHandler implements Function2 {
    public final int kind;
    public final CatalogIndex service;

    public RecordingEventHandler(CatalogIndex xtreamSource, int i) {
        this.kind = i;
        this.service = xtreamSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String event = (String) obj;
                Throwable cause = (Throwable) obj2;
                // A null event name throws NullPointerException before anything is sent.
                event.getClass();
                this.service.sendAnalytics("core", event, cause != null ? ExceptionsKt.stackTraceToString(cause) : "");
                return Unit.INSTANCE;
            default:
                Recording recording = (Recording) obj;
                boolean silent = ((Boolean) obj2).booleanValue();
                recording.getClass();
                CatalogIndex owner = this.service;
                AppQueries queries = owner.store.queries;
                long recordingId = recording.id;
                queries.getClass();
                // Returns null when the query finds no row, which sends the code to the fallback
                // on the next line.
                Long storedTime = (Long) new StoredQuery(queries, recordingId, new RowMapperFactory(9), 23).executeAsOneOrNull();
                long timestamp = storedTime != null ? storedTime.longValue() : owner.prefs.timestamp();
                if (!silent) {
                    MediaRepository store = owner.cacheStore;
                    RecordingState recordingState = recording.state;
                    long bytes = recording.bytes;
                    String errorMessage = recording.error;
                    // Only a DONE state with no error counts as success; a DONE recording with an
                    // error message does not.
                    boolean succeeded = recordingState == RecordingState.DONE && errorMessage == null;
                    String startDate = ErrorFormatter.isoDate(recording.startedAt);
                    // Keeps the text before the first space, or all of it when there is none, and
                    // turns every '-' into ':'; for example "x-y z" becomes "x:y".
                    String startText = StringsKt.substringBefore(startDate, ' ', startDate).replace('-', ':');
                    startText.getClass();
                    // Without an end time the clock's current value is shown
                    Long endedAt = recording.endedAt;
                    // A recording still running has no endedAt, so the end shown is the current
                    // value of owner.clock.
                    String endDate = ErrorFormatter.isoDate(endedAt != null ? endedAt.longValue() : ((Number) owner.clock.getValue()).longValue());
                    String endText = StringsKt.substringBefore(endDate, ' ', endDate).replace('-', ':');
                    endText.getClass();
                    String range = BuilderHelper.concat(startText, "–", endText);
                    String size = CatalogIndex.formatSize(bytes);
                    // filterNotNull drops missing parts: the size appears only when bytes is above
                    // zero, and the error only when set. The remaining parts are joined with " ·
                    // ", and a limit of -1 means nothing is cut off.
                    String details = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{recording.channelName, range, bytes <= 0 ? null : size, errorMessage}), " · ", "", "", -1, "...", null);
                    String title = recording.title;
                    String subtitle = recording.subtitle;
                    // A null or blank subtitle is left out, so the heading is just the title; with
                    // both missing the heading is empty.
                    String heading = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{title, (subtitle == null || StringsKt.isBlank(subtitle)) ? null : subtitle}), " – ", "", "", -1, "...", null);
                    NoticeLine noticeLine = new NoticeLine(heading, details, succeeded);
                    // Always sends a single-item list, stamped with the stored time or the
                    // fallback from above.
                    store.pushNoticeUpdate("recording", kotlin.collections.CollectionsKt.listOf(noticeLine), timestamp);
                }
                return Unit.INSTANCE;
        }
    }
}
