/*
 * Immutable input for a source: the seven editable fields that SourceData also has, without id,
 * status or counts. name and url must be non-null, and the other fields are not checked. equals
 * and hashCode cover all seven fields.
 */
package app.sync;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.format.BuilderOutline;
import runtime.Equality;

public final class SourceDraftData {
    public final String name;
    public final SourceType kind;
    public final String url;
    public final String username;
    public final String password;
    public final String epgUrl;
    public final String userAgent;

    /**
     * Parameter names don't match their fields: password fills username, totalSize fills password,
     * timestamp fills epgUrl and epgUrl fills userAgent.
     */
    public SourceDraftData(String mediaId, SourceType kind, String url, String password, String totalSize, String timestamp, String epgUrl) {
        Objects.requireNonNull(mediaId);
        Objects.requireNonNull(url);
        this.name = mediaId;
        this.kind = kind;
        this.url = url;
        this.username = password;
        this.password = totalSize;
        this.epgUrl = timestamp;
        this.userAgent = epgUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(SourceDraftData.class)) {
            if (this != obj) {
                SourceDraftData that = (SourceDraftData) obj;
                // The first differing field returns false, and all seven must match for true.
                if (!Equality.areEqual(name, that.name) || !Equality.areEqual(kind, that.kind) || !Equality.areEqual(url, that.url) || !Equality.areEqual(username, that.username)
                        || !Equality.areEqual(password, that.password) || !Equality.areEqual(epgUrl, that.epgUrl) || !Equality.areEqual(userAgent, that.userAgent)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the class hashCode times 31 and mixes in name. kind is then added through
        // Objects.hashCode, so a null kind contributes 0. The chain continues with multiplier 31,
        // and userAgent is added last.
        int h1 = Outlines.mixString(SourceDraftData.class.hashCode() * 31, 31, name);
        int h2 = Outlines.mixString(Outlines.mixString(Outlines.mixString(Outlines.mixString((Objects.hashCode(this.kind) + h1) * 31, 31, url), 31, username), 31, password), 31, epgUrl);
        return Objects.hashCode(userAgent) + h2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SourceDraftData(name=");
        builder.append(name);
        builder.append(", kind=");
        builder.append(kind);
        builder.append(", url=");
        // The helper arguments are in output order and start with a value here. This call writes
        // url, the username label, username and the password label. The next writes password
        // through the userAgent label.
        Outlines.appendFour(builder, url, ", username=", username, ", password=");
        Outlines.appendFour(builder, password, ", epgUrl=", epgUrl, ", userAgent=");
        return BuilderOutline.finish(builder, userAgent, ")");
    }
}
