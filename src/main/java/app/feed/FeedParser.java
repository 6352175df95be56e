/*
 * Event handler that turns an RSS or RDF podcast feed into a CatalogPodcast. startElement pushes
 * each lowercased tag onto tagStack, clears textBuffer and reads data carried in attributes:
 * images, categories, enclosures and chapters. text appends character data. endElement trims the
 * buffered text, pops the stack and routes the value by tag and parent tag, either into the open
 * Programme or into channel fields; closing an item turns the Programme into a
 * CatalogPodcastEpisode. toFeed reads the accumulated state, so it gives a complete result only
 * after every event has been delivered.
 */
package app.feed;

import app.i18n.CommonUtilsKt;
import app.catalog.CatalogChapter;
import app.catalog.CatalogPodcast;
import app.catalog.CatalogPodcastEpisode;
import d4.XmlHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FeedParser implements XmlHandler {
    /**
     * Lowercased names of the currently open elements, innermost last; endElement reads the
     * second-to-last entry as the parent tag.
     */
    public final ArrayList<String> tagStack = new ArrayList();
    /**
     * Character data since the last start or end tag. Because endElement also resets it, an
     * element with children only sees the text that follows its last child.
     */
    public final StringBuilder textBuffer = new StringBuilder();
    public String channelTitle;
    public String channelDescription;
    public String channelLink;
    public String channelImage;
    public String channelLanguage;
    public String channelAuthor;
    public String channelSummary;
    public boolean serialShow;
    /**
     * Insertion-ordered set, so duplicate categories collapse and the first-seen order is kept.
     */
    public final LinkedHashSet<String> categories = new LinkedHashSet();
    public final ArrayList<CatalogPodcastEpisode> items = new ArrayList();
    /**
     * Non-null between an item's start and end tags; it decides whether a tag belongs to the
     * episode or to the channel.
     */
    public Programme currentItem;
    /**
     * Set by an rss or rdf:rdf element anywhere in the document; toFeed returns null without it.
     */
    public boolean rssFound;
    /**
     * Text of url inside image, which toFeed uses only when no channel-level itunes:image was
     * seen.
     */
    public String imageUrl;
    @Override // xml.TagHandler
    public void startElement(String tagName, LinkedHashMap rawAttributes) {
        LinkedHashMap<String, String> attributes = rawAttributes;
        String lowercaseName = tagName.toLowerCase(Locale.ROOT);
        lowercaseName.getClass();
        if (lowercaseName.equals("rss") || lowercaseName.equals("rdf:rdf")) {
            this.rssFound = true;
        }
        this.tagStack.add(lowercaseName);
        StringsKt.clear(this.textBuffer);
        // Captured before a new item opens, so the attribute checks below refer to the enclosing
        // item, or to null at channel level.
        Programme programme = this.currentItem;
        // A nested or unclosed item start replaces the open Programme, which is then dropped
        // without becoming an episode.
        if (lowercaseName.equals("item")) {
            this.currentItem = new Programme();
            return;
        }
        // The first non-blank href wins, for the open item or else for the channel; later
        // itunes:image tags do not overwrite it.
        if (lowercaseName.equals("itunes:image")) {
            String url = attributes.get("href");
            if (url != null) {
                String trimmed = StringsKt.trim(url).toString();
                if (!(trimmed != null && trimmed.length() > 0)) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    if (programme != null) {
                        programme.image = programme.image != null ? programme.image : trimmed;
                        return;
                    }
                    this.channelImage = this.channelImage != null ? this.channelImage : trimmed;
                    return;
                }
                return;
            }
            return;
        }
        // Channel-level categories come from the text attribute, nested subcategories included;
        // inside an item this tag is ignored.
        if (lowercaseName.equals("itunes:category") && programme == null) {
            String category = attributes.get("text");
            if (category != null) {
                String trimmed2 = StringsKt.trim(category).toString();
                if (!(trimmed2 != null && trimmed2.length() > 0)) {
                    trimmed2 = null;
                }
                if (trimmed2 != null) {
                    this.categories.add(trimmed2);
                    return;
                }
                return;
            }
            return;
        }
        // Only the first enclosure with a non-blank url sticks. A blank url leaves category null,
        // so a later enclosure is still considered, and its type overwrites the earlier one.
        if (lowercaseName.equals("enclosure") && programme != null && programme.category == null) {
            String url2 = attributes.get("url");
            String trimmedUrl = url2 != null ? StringsKt.trim(url2).toString() : null;
            programme.category = (trimmedUrl == null || trimmedUrl.length() <= 0) ? null : trimmedUrl;
            String type = attributes.get("type");
            programme.rating = type != null ? StringsKt.trim(type).toString() : null;
            return;
        }
        // A chapter is kept only when start parses as a duration and title is non-blank. Its image
        // survives only if it starts with http, matched case-sensitively.
        if (lowercaseName.equals("psc:chapter") && programme != null) {
            String start = attributes.get("start");
            Long parseDuration = start != null ? DateParser.parseDuration(start) : null;
            String title = attributes.get("title");
            String trim = title != null ? StringsKt.trim(title).toString() : null;
            String image = attributes.get("image");
            String trimmed3 = image != null ? StringsKt.trim(image).toString() : null;
            if (!(trimmed3 != null && StringsKt.startsWith(trimmed3, "http", false))) {
                trimmed3 = null;
            }
            if (parseDuration == null || trim == null || trim.length() == 0) {
                return;
            }
            programme.recordingStatus.add(new CatalogChapter(parseDuration.longValue(), trim, trimmed3));
        }
    }
    @Override // xml.TagHandler
    public void text(String value) {
        // Text before the first start tag, or after the outermost element closes, is dropped
        // because the stack is empty.
        if (!this.tagStack.isEmpty()) {
            this.textBuffer.append(value);
        }
    }
    @Override // xml.TagHandler
    public void endElement(String tagName) {
        tagName.getClass();
        String lowercaseName = tagName.toLowerCase(Locale.ROOT);
        lowercaseName.getClass();
        StringBuilder buffer = this.textBuffer;
        // The buffer is trimmed and cleared before anything else, so each closing tag consumes its
        // text once.
        String text = StringsKt.trim(buffer.toString()).toString();
        buffer.setLength(0);
        ArrayList<String> stack = this.tagStack;
        // The parent is read at index size-2 before the pop. For example, closing title with the
        // stack [rss, channel, title] gives channel.
        String parentTag = (String) q6.m_2.v0(stack.size() - 2, stack);
        if (!stack.isEmpty()) {
            stack.remove(stack.size() - 1);
        }
        Programme item = this.currentItem;
        // Closing an item always clears currentItem. An episode is added only when an enclosure
        // URL was found and fewer than 1000 episodes are stored.
        if (lowercaseName.equals("item")) {
            if (item != null) {
                ArrayList<CatalogPodcastEpisode> episodes = this.items;
                // at most 1000 episodes are kept per feed
                if (episodes.size() < 1000) {
                    String enclosureUrl = item.category;
                    if (enclosureUrl != null) {
                        // The body is taken from content:encoded, then description, then
                        // itunes:summary; the chosen text is unescaped and cut to 4000 characters.
                        String content = item.encodedContent;
                        if (content == null) {
                            content = item.description;
                            if (content == null) {
                                content = item.summary;
                            }
                        }
                        String plainContent;
                        if (content != null) {
                            plainContent = HtmlText.unescapeHtml(content);
                        } else {
                            plainContent = null;
                        }
                        String guid = item.guid;
                        // The guid becomes the episode id; without a guid, the enclosure URL is
                        // used instead.
                        String episodeId = guid == null ? enclosureUrl : guid;
                        String title = item.title;
                        // Without a title, the template is filled with itunes:episode or else the
                        // 1-based position. For example, with two episodes already kept and no
                        // episode number, number is 3.
                        if (title == null) {
                            Integer episodeNumber = item.episode;
                            int number = episodeNumber != null ? episodeNumber.intValue() : episodes.size() + 1;
                            Pair[] args = new Pair[1];
                            Integer boxedNumber = number;
                            args[0] = new Pair("number", boxedNumber);
                            title = CommonUtilsKt.formatTemplate("Folge {number}", args);
                        }
                        String mimeType = item.rating;
                        String shortContent = plainContent != null ? StringsKt.take(plainContent, 4000) : null;
                        String image = item.image;
                        Long duration = item.duration;
                        // Zero or negative durations become null.
                        Long positiveDuration = duration != null && duration.longValue() > 0L ? duration : null;
                        Long startTime = item.startTime;
                        Integer season = item.season;
                        Integer episode = item.episode;
                        List chapters = CollectionsKt.sortedWith(item.recordingStatus, new OrderingComparator(2));
                        episodes.add(new CatalogPodcastEpisode(episodeId, title, enclosureUrl, mimeType, shortContent, image, positiveDuration, startTime, season, episode, chapters));
                    }
                }
            }
            this.currentItem = null;
            return;
        }
        // Empty text never overwrites anything, because every branch below needs non-empty trimmed
        // text.
        if (text.length() != 0) {
            if (item != null) {
                switch (lowercaseName) {
                    case "description":
                        item.description = text;
                        return;
                    case "content:encoded":
                        item.encodedContent = text;
                        return;
                    // pubdate and dc:date both fall through to the date parse after the switch.
                    // The first value that parses wins, and an unparsable one leaves room for a
                    // later date tag.
                    case "pubdate":
                        break;
                    case "guid":
                        item.guid = text;
                        return;
                    case "title":
                        // The first title wins, while description, content:encoded, guid and
                        // summary keep the last value seen.
                        item.title = item.title != null ? item.title : text;
                        return;
                    case "itunes:duration":
                        {
                            // The parsed duration is divided by 1000 into whole seconds, so 90500
                            // becomes 90; an unparsable duration stores null.
                            Long millis = DateParser.parseDuration(text);
                            item.duration = millis != null ? Long.valueOf(millis.longValue() / 1000) : null;
                            return;
                        }
                    case "itunes:season":
                        // Non-numeric season or episode text yields null.
                        item.season = StringsKt.toIntOrNull(text, 10);
                        return;
                    case "itunes:summary":
                        item.summary = text;
                        return;
                    case "dc:date":
                        break;
                    case "itunes:episode":
                        item.episode = StringsKt.toIntOrNull(text, 10);
                        return;
                    default:
                        return;
                }
                item.startTime = item.startTime == null ? DateParser.parseDate(text) : item.startTime;
                return;
            }
            // Outside items, title counts only directly under channel, and the first one wins.
            // Titles elsewhere, such as under image, fall through and are ignored.
            if (lowercaseName.equals("title") && Intrinsics.areEqual(parentTag, "channel")) {
                this.channelTitle = this.channelTitle != null ? this.channelTitle : text;
                return;
            }
            if (!lowercaseName.equals("title")) {
                // url counts only directly under image and link only under channel, and the first
                // value wins for each. Description, summary, author and language keep the last
                // value.
                if (lowercaseName.equals("url") && Intrinsics.areEqual(parentTag, "image")) {
                    this.imageUrl = this.imageUrl != null ? this.imageUrl : text;
                    return;
                }
                if (lowercaseName.equals("link") && Intrinsics.areEqual(parentTag, "channel")) {
                    this.channelLink = this.channelLink != null ? this.channelLink : text;
                    return;
                }
                if (lowercaseName.equals("description") && Intrinsics.areEqual(parentTag, "channel")) {
                    this.channelDescription = text;
                    return;
                }
                if (lowercaseName.equals("itunes:summary") && Intrinsics.areEqual(parentTag, "channel")) {
                    this.channelSummary = text;
                    return;
                }
                if (lowercaseName.equals("itunes:author") && Intrinsics.areEqual(parentTag, "channel")) {
                    this.channelAuthor = text;
                    return;
                }
                if (lowercaseName.equals("language") && Intrinsics.areEqual(parentTag, "channel")) {
                    this.channelLanguage = text;
                    return;
                }
                // Plain category text goes into the same set as itunes:category, so the two
                // sources merge without duplicates.
                if (lowercaseName.equals("category") && Intrinsics.areEqual(parentTag, "channel")) {
                    this.categories.add(text);
                    return;
                }
                if (lowercaseName.equals("itunes:type") && Intrinsics.areEqual(parentTag, "channel")) {
                    // Any itunes:type value other than serial, in any letter case, resets
                    // serialShow to false.
                    this.serialShow = text.equalsIgnoreCase("serial");
                }
            }
        }
    }
    /**
     * Returns null unless an rss or rdf:rdf element was seen and the channel had a title.
     */
    public final CatalogPodcast toFeed(String feedUrl) {
        String description;
        feedUrl.getClass();
        if (!this.rssFound) {
            return null;
        }
        String str = this.channelTitle;
        if (str == null) {
            return null;
        }
        String str2 = this.channelAuthor;
        String str3 = this.channelSummary;
        // itunes:summary is preferred over description, and whichever is chosen is unescaped.
        if (str3 == null) {
            str3 = this.channelDescription;
        }
        if (str3 != null) {
            description = HtmlText.unescapeHtml(str3);
        } else {
            description = null;
        }
        String str4 = this.channelImage;
        // A channel-level itunes:image takes precedence over image/url.
        if (str4 == null) {
            str4 = this.imageUrl;
        }
        String str5 = this.channelLink;
        String str6 = this.channelLanguage;
        String language;
        if (str6 != null) {
            // The value from ca.p_2.p1 is lowercased before the length check, so a result of
            // length 5 is dropped.
            language = ca.p_2.p1('-', str6, str6).toLowerCase(Locale.ROOT);
            language.getClass();
            int length = language.length();
            // only two- or three-letter language codes are kept
            if (2 > length || length >= 4) {
                language = null;
            }
        } else {
            language = null;
        }
        // Categories keep insertion order; episodes are sorted with OrderingComparator(3) rather
        // than kept in feed order.
        return new CatalogPodcast(feedUrl, str, str2, description, str4, str5, language, CollectionsKt.toList(this.categories), CollectionsKt.sortedWith(this.items, new OrderingComparator(3)), true, null, this.serialShow, 1024);
    }
}
