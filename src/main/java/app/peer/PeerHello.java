package app.peer;

public final class PeerHello {
    public static final JoinAskCompanion Companion = new JoinAskCompanion();
    public final String req;
    public final String name;
    public final String model;
    public final String box;
    public final String kind;

    /**
     * Bits 1 to 16 mark req, name, model, box and kind as read. All are optional: absent strings
     * become "", and an absent kind becomes "join".
     */
    public PeerHello(int seen, String req, String name, String model, String box, String kind) {
        this.req = (seen & 1) == 0 ? "" : req;
        this.name = (seen & 2) == 0 ? "" : name;
        this.model = (seen & 4) == 0 ? "" : model;
        this.box = (seen & 8) == 0 ? "" : box;
        this.kind = (seen & 16) == 0 ? "join" : kind;
    }
}
