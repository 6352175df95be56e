/*
 * Exposes the shared ClientHolder.INSTANCE as an interface constant, visible to implementing
 * types.
 */
package app.sync;

public interface DefaultsHolder {
    ClientHolder client = ClientHolder.INSTANCE;
}
