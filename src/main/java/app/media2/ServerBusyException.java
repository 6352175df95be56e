/*
 * Creates a WrappedFailureException with a fixed German busy-server message and null as the second
 * argument.
 */
package app.media2;

public final class ServerBusyException extends WrappedFailureException {
    public ServerBusyException() {
        super("Server ausgelastet", null);
    }
}
