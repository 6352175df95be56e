package app.hosts;

import app.media2.Source;

/**
 * One source opened on a host.
 */
public final class HostSession {
    public final Host host;
    public final Source source;

    public HostSession(Host host, Source source) {
        this.host = host;
        this.source = source;
    }
}
