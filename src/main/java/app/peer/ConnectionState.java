/*
 * Mutable record for one connection, pairing a ChannelHandler socket with its ChannelWrapper. It
 * adds a start time and a retry count that callers may update, plus a pending set that starts
 * empty.
 */
package app.peer;

import app.media4.ChannelHandler;
import java.util.HashSet;

public final class ConnectionState {
  public final ChannelHandler socket;
  public final ChannelWrapper channel;
  public long startedAt;
  public long retries;
  public final HashSet pending;
  
  public ConnectionState(ChannelHandler socket, ChannelWrapper channel, long startedAt) {
    this.socket = socket;
    this.channel = channel;
    this.startedAt = startedAt;
    this.pending = new HashSet();
  }
}
