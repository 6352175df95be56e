package app.media2;

/**
 * Where a channel stands; areaId is what the channel table's nonstop column stores.
 */
public enum ChannelArea {
    TV(0),
    NONSTOP(1),
    RADIO(2);

    public static final ChannelAreaCompanion Companion = new ChannelAreaCompanion();
    public final long areaId;

    ChannelArea(long areaId) {
        this.areaId = areaId;
    }
}
