package app.db;

/** Row of a paired box: its id, port, public key and url. */
public final class CoreApiHandlerT {
    public final String box;
    public final long port;
    public final String publicKey;
    public final String url;

    public CoreApiHandlerT(String box, long port, String publicKey, String url) {
        this.box = box;
        this.port = port;
        this.publicKey = publicKey;
        this.url = url;
    }
}
