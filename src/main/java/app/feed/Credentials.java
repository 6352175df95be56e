/*
 * Immutable value holding a server, username and password, with equality, hashing and a printed
 * form that all use the three fields.
 */
package app.feed;

import platform.Util;

public final class Credentials {
    public final String password;
    public final String server;
    public final String username;

    public Credentials(String server, String username, String password) {
        this.server = server;
        this.username = username;
        this.password = password;
    }

    /**
     * Equal only to another Credentials whose three fields all match. This instance's fields must
     * be non-null, or the comparison throws.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) obj;
        return this.server.equals(credentials.server) && this.username.equals(credentials.username) && this.password.equals(credentials.password);
    }

    /**
     * Mixes all three fields, so credentials that are equal under equals always hash the same.
     * This instance's fields must be non-null.
     */
    @Override
    public final int hashCode() {
        return this.password.hashCode() + Util.combineHash(this.server.hashCode() * 31, 31, this.username);
    }

    @Override
    public final String toString() {
        return Util.appendTwo(Util.buildString5("Credentials(server=", this.server, ", username=", this.username, ", password="), this.password, ")");
    }
}
