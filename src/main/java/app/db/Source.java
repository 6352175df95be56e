/*
 * Immutable configuration row for one source: id, name, kind, URL, credentials, guide URL, user
 * agent, ordering position, enabled flag, refresh time, last error and creation time. equals,
 * hashCode and toString all cover the thirteen fields, so two instances with the same content
 * behave alike as map keys. url is the only field null-checked at construction, though equals also
 * dereferences name and kind.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;
import helpers.CursorHelper;

public final class Source {
    public final long id;
    public final long createdAt;
    public final long enabled;
    public final long position;
    public final String epgUrl;
    public final String kind;
    public final String lastError;
    public final String name;
    public final String password;
    public final Long refreshedAt;
    public final String url;
    public final String userAgent;
    public final String username;

    public Source(long id, String name, String kind, String url, String username, String password, String epgUrl, String userAgent, long position, long enabled, Long refreshedAt, String lastError, long createdAt) {
        // A null url throws NullPointerException before any field is assigned.
        url.getClass();
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.url = url;
        this.username = username;
        this.password = password;
        this.epgUrl = epgUrl;
        this.userAgent = userAgent;
        this.position = position;
        this.enabled = enabled;
        this.refreshedAt = refreshedAt;
        this.lastError = lastError;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Source)) {
            return false;
        }
        Source other = (Source) obj;
        // Each ternary yields 1, 0 or -1 like a signed compare, so testing it against 0 is plain
        // equality of the two longs. name and kind are compared with their own equals, so they
        // must be non-null; the remaining object fields go through Equality.areEqual.
        return (this.id > other.id ? 1 : (this.id == other.id ? 0 : -1)) == 0 && this.name.equals(other.name) && this.kind.equals(other.kind) && Equality.areEqual(this.url, other.url) && Equality.areEqual(this.username, other.username) && Equality.areEqual(this.password, other.password) && Equality.areEqual(this.epgUrl, other.epgUrl) && Equality.areEqual(this.userAgent, other.userAgent) && (this.position > other.position ? 1 : (this.position == other.position ? 0 : -1)) == 0 && (this.enabled > other.enabled ? 1 : (this.enabled == other.enabled ? 0 : -1)) == 0 && Equality.areEqual(this.refreshedAt, other.refreshedAt) && Equality.areEqual(this.lastError, other.lastError) && (this.createdAt > other.createdAt ? 1 : (this.createdAt == other.createdAt ? 0 : -1)) == 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderHelper.startWithLong("Source(id=", this.id, ", name=", this.name);
        BuilderHelper.appendFour(sb, ", kind=", this.kind, ", url=", this.url);
        BuilderHelper.appendFour(sb, ", username=", this.username, ", password=", this.password);
        BuilderHelper.appendFour(sb, ", epg_url=", this.epgUrl, ", user_agent=", this.userAgent);
        Util.appendLong(sb, this.position, ", position=", ", enabled=");
        sb.append(this.enabled);
        sb.append(", refreshed_at=");
        sb.append(this.refreshedAt);
        CursorHelper.appendThree(sb, ", last_error=", this.lastError, ", created_at=");
        return Util.finishLong(sb, this.createdAt, ")");
    }

    @Override
    public final int hashCode() {
        // The chain starts from Long.hashCode(id) times 31 and folds in name, kind and url through
        // Util.hashString, each step with multiplier 31.
        int hash = Util.hashString(Util.hashString(Util.hashString(Long.hashCode(this.id) * 31, 31, this.name), 31, this.kind), 31, this.url);
        // Zero is the contribution of a null lastError.
        int nullHash = 0;
        int hash1 = (hash + (this.username == null ? 0 : this.username.hashCode())) * 31;
        int hash2 = (hash1 + (this.password == null ? 0 : this.password.hashCode())) * 31;
        int hash3 = (hash2 + (this.epgUrl == null ? 0 : this.epgUrl.hashCode())) * 31;
        int hash4 = (hash3 + (this.userAgent == null ? 0 : this.userAgent.hashCode())) * 31;
        // position and enabled are primitive longs folded in through BuilderHelper.hashLong.
        // refreshedAt is a nullable Long, so it goes through the null check instead.
        int hash5 = BuilderHelper.hashLong(this.position, hash4, 31);
        int hash6 = BuilderHelper.hashLong(this.enabled, hash5, 31);
        int hash7 = (hash6 + (this.refreshedAt == null ? 0 : this.refreshedAt.hashCode())) * 31;
        int hash8 = (hash7 + (this.lastError != null ? this.lastError.hashCode() : nullHash)) * 31;
        // createdAt is added last with no trailing multiply, ending the same field order that
        // equals uses.
        return Long.hashCode(this.createdAt) + hash8;
    }
}
