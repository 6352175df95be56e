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
}
