/*
 * Mutable record for one programme or podcast item. Every scalar field starts null and is set by
 * the parser that reads the source, while credits and recordingStatus are final lists created with
 * the object.
 */
package app.feed;

import java.util.ArrayList;

public final class Programme {
   public String channelId;
   public String title;
   public String description;
   public String category;
   public Long startTime;
   public Long stopTime;
   public String icon;
   public String url;
   public String language;
   public String rating;
   public Integer episode;
   public Integer season;
   public final ArrayList credits = new ArrayList<>();
   // Fields of a podcast feed item, filled by FeedParser.
   public String image;
   public String encodedContent;
   public String summary;
   public String guid;
   public Long duration;
   public final ArrayList recordingStatus = new ArrayList<>();
}
