/*
 * Describes a source as an immutable value. name, kind and url are required and checked non-null
 * at construction; username, password, EPG address and user agent may be null. A short constructor
 * builds a LINK source from a name, a url and an optional user agent. equals, hashCode and
 * toString all cover the seven fields.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class SourceDraft {

    public final String name;

    public final SourceKind kind;

    public final String url;

    public final String username;

    public final String password;

    public final String epgUrl;

    public final String userAgent;

    public SourceDraft(final String name, final SourceKind kind, final String url, final String username, final String password, final String epgUrl, final String userAgent) {
        // Calling getClass() makes a null name, kind or url fail immediately with
        // NullPointerException.
        name.getClass();
        kind.getClass();
        url.getClass();
        this.name = name;
        this.kind = kind;
        this.url = url;
        this.username = username;
        this.password = password;
        this.epgUrl = epgUrl;
        this.userAgent = userAgent;
    }

    // Bit 0x40 of defaultMask leaves the user agent unset.
    public SourceDraft(final int defaultMask, final String name, final String url, final String userAgent) {
        // Example: defaultMask 0x40 gives a null user agent even when one is passed, while 0 keeps
        // it. No other bit is read, and username, password and epgUrl are always null on this
        // path.
        this(name, SourceKind.LINK, url, null, null, null, (defaultMask & 0x40) != 0 ? null : userAgent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SourceDraft)) {
            return false;
        } else {
            final SourceDraft other = (SourceDraft) obj;
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (this.kind != other.kind) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.username, other.username)) {
                return false;
            } else if (!Intrinsics.areEqual(this.password, other.password)) {
                return false;
            } else if (!Intrinsics.areEqual(this.epgUrl, other.epgUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.userAgent, other.userAgent);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.name.hashCode() * 31;
        // Fields are folded in declaration order, multiplying by 31 between steps; each null
        // optional field adds 0.
        hash = Util.hashString((this.kind.hashCode() + hash) * 31, 31, this.url);
        String username = this.username;
        hash = (hash + (username == null ? 0 : username.hashCode())) * 31;
        String password = this.password;
        hash = (hash + (password == null ? 0 : password.hashCode())) * 31;
        String epgUrl = this.epgUrl;
        hash = (hash + (epgUrl == null ? 0 : epgUrl.hashCode())) * 31;
        String userAgent = this.userAgent;
        return hash + (userAgent != null ? userAgent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("SourceDraft(name=");
        builder.append(this.name);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", url=");
        // The helper calls add url through userAgent with their labels in between, ending with the
        // closing parenthesis.
        BuilderHelper.appendFields(builder, this.url, ", username=", this.username, ", password=");
        BuilderHelper.appendFields(builder, this.password, ", epgUrl=", this.epgUrl, ", userAgent=");
        return Util.finish(builder, this.userAgent, ")");
    }
}
