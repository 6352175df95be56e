/*
 * Immutable record of a configured media source. It holds an id and name, a kind and connection
 * details: url, username, password, EPG url and user agent. It also holds an enabled flag, the
 * last refresh time and error, and per-type counts. It only carries data: equals compares all
 * nineteen fields, hashCode folds them into one int, and toString prints every one.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import app.format.BuilderOutline;
import helpers.CursorHelper;
import java.util.Objects;
import runtime.Equality;

public final class SourceData {
    public final long id;
    public final String name;
    public final SourceType kind;
    public final String url;
    public final String username;
    public final String password;
    public final String epgUrl;
    public final String userAgent;
    public final boolean enabled;
    /**
     * A boxed Long, so null is a valid value; hashCode handles it with mixNullableLong.
     */
    public final Long refreshedAt;
    public final String lastError;
    public final long streamCount;
    public final long movieCount;
    public final long seriesCount;
    public final long programmeCount;
    public final long plainCount;
    public final boolean plain;
    public final long podcastCount;
    public final long radioCount;

    public SourceData(long id, String name, SourceType kind, String url, String username, String password, String epgUrl, String userAgent, boolean enabled, Long refreshedAt, String lastError, long streamCount, long movieCount, long seriesCount, long programmeCount, long plainCount, boolean plain, long podcastCount, long radioCount) {
        // url.getClass() throws NullPointerException when url is null; it is the only argument
        // checked here.
        url.getClass();
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.url = url;
        this.username = username;
        this.password = password;
        this.epgUrl = epgUrl;
        this.userAgent = userAgent;
        this.enabled = enabled;
        this.refreshedAt = refreshedAt;
        this.lastError = lastError;
        this.streamCount = streamCount;
        this.movieCount = movieCount;
        this.seriesCount = seriesCount;
        this.programmeCount = programmeCount;
        this.plainCount = plainCount;
        this.plain = plain;
        this.podcastCount = podcastCount;
        this.radioCount = radioCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(SourceData.class)) {
            if (this != obj) {
                SourceData that = (SourceData) obj;
                // The first differing field returns false, and all nineteen must match for true.
                if (!Equality.areEqual(id, that.id) || !Equality.areEqual(name, that.name) || !Equality.areEqual(kind, that.kind) || !Equality.areEqual(url, that.url)
                        || !Equality.areEqual(username, that.username) || !Equality.areEqual(password, that.password) || !Equality.areEqual(epgUrl, that.epgUrl) || !Equality.areEqual(userAgent, that.userAgent)
                        || !Equality.areEqual(enabled, that.enabled) || !Equality.areEqual(refreshedAt, that.refreshedAt) || !Equality.areEqual(lastError, that.lastError) || !Equality.areEqual(streamCount, that.streamCount)
                        || !Intrinsics.areEqual(movieCount, that.movieCount) || !Intrinsics.areEqual(seriesCount, that.seriesCount) || !Intrinsics.areEqual(programmeCount, that.programmeCount) || !Intrinsics.areEqual(plainCount, that.plainCount)
                        || !Equality.areEqual(plain, that.plain) || !Equality.areEqual(podcastCount, that.podcastCount) || !Equality.areEqual(radioCount, that.radioCount)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, in declaration order,
        // starting from the class hashCode times 31.
        int start = SourceData.class.hashCode() * 31;
        int h1 = Outlines.mixString(Outlines.mixLong(id, start, 31), 31, this.name);
        // kind goes in through Objects.hashCode, so a null kind contributes 0 before the multiply.
        int h2 = Outlines.mixBoolean(Outlines.mixString(Outlines.mixString(Outlines.mixString(Outlines.mixString(Outlines.mixString((Objects.hashCode(kind) + h1) * 31, 31, this.url), 31, username), 31, this.password), 31, epgUrl),
                31, userAgent), 31, this.enabled);
        // refreshedAt goes through the nullable mixer because it is a boxed Long that may be null.
        int h3 = Outlines.mixString(Outlines.mixNullableLong(refreshedAt, h2, 31), 31, lastError);
        int h4 = Outlines.mixLong(streamCount, h3, 31);
        int h5 = Outlines.mixLong(movieCount, h4, 31);
        int h6 = Outlines.mixLong(seriesCount, h5, 31);
        int h7 = Outlines.mixLong(programmeCount, h6, 31);
        int h8 = Outlines.mixBoolean(Outlines.mixLong(plainCount, h7, 31), 31, plain);
        return Outlines.finishLong(Outlines.mixLong(podcastCount, h8, 31), radioCount);
    }

    @Override
    public final String toString() {
        // Prints "SourceData(" and then every field as name=value in declaration order.
        StringBuilder builder = Outlines.builderOf("SourceData(id=", id, ", name=", name);
        builder.append(", kind=");
        builder.append(kind);
        builder.append(", url=");
        builder.append(url);
        Outlines.appendFour(builder, ", username=", username, ", password=", password);
        Outlines.appendFour(builder, ", epgUrl=", epgUrl, ", userAgent=", userAgent);
        builder.append(", enabled=");
        builder.append(enabled);
        builder.append(", refreshedAt=");
        builder.append(refreshedAt);
        // The labels for streamCount, seriesCount, plainCount and radioCount ride in the helper
        // call before them, so the builder.append that follows each helper writes that field's
        // value.
        CursorHelper.appendThree(builder, ", lastError=", lastError, ", streamCount=");
        builder.append(streamCount);
        BuilderOutline.appendBetween(builder, movieCount, ", movieCount=", ", seriesCount=");
        builder.append(seriesCount);
        BuilderOutline.appendBetween(builder, programmeCount, ", programmeCount=", ", plainCount=");
        builder.append(plainCount);
        builder.append(", plain=");
        builder.append(plain);
        BuilderOutline.appendBetween(builder, podcastCount, ", podcastCount=", ", radioCount=");
        return BuilderOutline.finishWithLong(builder, radioCount, ")");
    }
}
