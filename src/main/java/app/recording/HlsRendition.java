/*
 * Immutable value for one alternate rendition: a group, an optional name and language, a resolved
 * URL and a default flag. parse builds it from an attribute map, and equals and hashCode compare
 * all five fields.
 */
package app.recording;

import app.sync.BuilderHelper;
import platform.Util;
import helpers.CursorHelper;
import kotlin.jvm.internal.Intrinsics;

public final class HlsRendition {
  public final String group;
  public final String name;
  public final String language;
  public final String url;
  public final boolean isDefault;

  public HlsRendition(String str, String str2, String str3, String str4, boolean z) {
    this.group = str;
    this.name = str2;
    this.language = str3;
    this.url = str4;
    this.isDefault = z;
  }

  /** Reads the attributes of one #EXT-X-MEDIA line; GROUP-ID and URI must be present, URI is resolved against base. */
  public static HlsRendition parse(java.util.Map<String, String> attributes, String base) {
    String group = attributes.get("GROUP-ID");
    // getClass acts as a null check: a map without GROUP-ID throws NullPointerException instead of
    // building a rendition.
    group.getClass();
    String uri = attributes.get("URI");
    // Same check for URI, which must exist before it can be resolved.
    uri.getClass();
    // NAME and LANGUAGE may be missing and then stay null. The default flag is true only for the
    // exact value YES, and an absent DEFAULT gives false. An absolute URI is kept unchanged by the
    // resolution.
    return new HlsRendition(group, attributes.get("NAME"), attributes.get("LANGUAGE"),
        androidx.media3.common.util.UriUtil.resolve(base, uri), "YES".equals(attributes.get("DEFAULT")));
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof HlsRendition hlsRendition)) return false;
    // group and url are compared with equals and must be non-null; name and language may be null
    // on either side.
    if (this.group.equals(hlsRendition.group) && Intrinsics.areEqual(this.name,
        hlsRendition.name) && Intrinsics.areEqual(this.language, hlsRendition.language)
        && this.url.equals(hlsRendition.url) && this.isDefault == hlsRendition.isDefault) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hashCode = (this.group.hashCode() + 0) * 31;
    String str = this.name;
    int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.language;

    // group, name, language and url are folded with factor 31, with null parts adding 0; the
    // default flag's hash is added last.
    return Boolean.hashCode(this.isDefault) + Util.hashWith((hashCode2 +
        (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.url);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("HlsRendition(group=");
    sb.append(this.group);
    sb.append(", name=");
    sb.append(this.name);
    sb.append(", language=");
    BuilderHelper.append4(sb, this.language, ", url=", this.url, ", default=");
    return CursorHelper.finish(sb, this.isDefault, ")");
  }
}
