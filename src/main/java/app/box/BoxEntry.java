package app.box;

/** A box id another app of the family holds, and since when (its FamilyDeviceProvider row). */
public final class BoxEntry {
    public final String id;
    public final long since;

    public BoxEntry(String id, long since) {
        this.id = id;
        this.since = since;
    }
}
