package app.prefs;

import app.data.AppDatabase;
import app.db.Visibility;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The visibility overrides the user stored: a content key and whether it is shown.
 */
public final class BinaryMessenger {
    public final AppDatabase store;

    public BinaryMessenger(AppDatabase store) {
        this.store = store;
    }

    // Every stored override, key to shown (show != 0).
    public LinkedHashMap loadOverrides() {
        LinkedHashMap overrides = new LinkedHashMap();
        for (Visibility row : (List<Visibility>) this.store.queries.allVisibility().executeAsList()) {
            overrides.put(row.key, Boolean.valueOf(row.show != 0L));
        }
        return overrides;
    }
}
