package app.hosts;

/**
 * A host that sources are opened on; PlaylistProcessor kind 11 starts a HostSession on it.
 */
public final class Host {
}
