/*
 * Decides whether a load error should lead to a fallback. It counts how many of the loader's
 * current page entries are still blocked, passes those counts with the error input to
 * FallbackRules.select, and, when the decision has kind 2, blocks the failed URI's item for the
 * returned duration. It reads the loader's shared item map and page, and unregister removes this
 * policy from the loader's listeners.
 */
package loadpolicy;

import android.net.Uri;
import android.os.SystemClock;

import app.content.PacketReader;

import app.media3.FallbackRules;

import fallback.FallbackDecision;

import java.util.HashMap;

import loaderror.FallbackCounts;

/**
 * Gibt einen Ladefehler an die Fehler-Regeln weiter und sperrt den
 * betroffenen Eintrag, wenn diese die Ausweich-Art 2 wählen.
 */
public final class FallbackPolicy implements CoreApiHandlerU {

    public final ChannelRef loader;

    public FallbackPolicy(ChannelRef loader) {
        this.loader = loader;
    }

    @Override
    public boolean shouldFallback(Uri uri, PacketReader input, boolean fetchNewItemsOnly) {
        ChannelRef loader = this.loader;

        HashMap<Uri, TrackedItem> items = loader.itemsByUri;

        boolean boolValue = false;
        // While the loader holds a snapshot nothing is evaluated and the method returns false.
        if (loader.snapshot == null) {
            long hour = SystemClock.elapsedRealtime();

            CoreApiHandlerP page = loader.page;
            {
                int i = 0;
                for (int i2 = 0; i2 < page.entries.size(); i2++) {
                    TrackedItem item = items.get(((ArtistFetchState) page.entries.get(i2)).uri);
                    // blockedUntil is compared with elapsedRealtime, so it must use that clock.
                    // Entries without a tracked item count as not blocked; for example, four
                    // entries with one blocked give FallbackCounts(1, 0, 4, 1).
                    if (item != null && hour < item.blockedUntil) {
                        i++;
                    }
                }
                // Anzahl aller Einträge und der gerade gesperrten
                FallbackCounts range = new FallbackCounts(1, 0, loader.page.entries.size(), i);
                FallbackDecision result = FallbackRules.select(range, input);
                if (result != null && result.kind == 2) {
                    TrackedItem item = items.get(uri);
                    if (item != null) {
                        // The return value is whatever block reports, and a URI with no tracked
                        // item yields false.
                        boolValue = TrackedItem.block(item, result.durationMs);
                    }
                }
            }
        }
        return boolValue;
    }

    @Override
    public void unregister() {
        loader.listeners.remove(this);
    }
}
