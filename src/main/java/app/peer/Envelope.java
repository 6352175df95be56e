package app.peer;

import app.transport.Packet;

/**
 * Immutable bundle of a ResourceId header, a Packet key, a ChannelWrapper peer and payload bytes.
 * The payload array is kept by reference, not copied.
 */
public final class Envelope {
  public final ResourceId header;
  public final Packet key;
  public final ChannelWrapper peer;
  public final byte[] payload;
  
  public Envelope(ResourceId header, Packet key,
                  ChannelWrapper peer, byte[] payload) {
    this.header = header;
    this.key = key;
    this.peer = peer;
    this.payload = payload;
  }
}
