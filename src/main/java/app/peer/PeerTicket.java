/*
 * Pairs a fixed JoinRequest session with a mutable tag that starts out null.
 */
package app.peer;

public final class PeerTicket {
    public String tag;
    public final JoinRequest session;

    public PeerTicket(JoinRequest session) {
        this.session = session;
        this.tag = null;
    }
}
