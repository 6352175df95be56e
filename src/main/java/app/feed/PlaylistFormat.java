/*
 * PlaylistWriterFactory switches on ordinals, so reordering these constants changes behaviour.
 */
package app.feed;

public enum PlaylistFormat {
   M3U,
   CATALOG,
   JSON_ARRAY,
   PLS,
   XSPF,
   RSS,
   OPML,
   XMLTV,
   HTML,
   AUDIO,
   UNKNOWN
}
