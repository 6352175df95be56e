package app.peer;

import app.transport.Packet;

/**
 * Immutable triple of a Packet, a ChannelWrapper session and PeerAuth credentials, stored as given
 * without null checks.
 */
public final class Handshake {
  public final Packet packet;
  public final ChannelWrapper session;
  public final PeerAuth auth;
  
  public Handshake(Packet packet, ChannelWrapper session, PeerAuth auth) {
    this.packet = packet;
    this.session = session;
    this.auth = auth;
  }
}
