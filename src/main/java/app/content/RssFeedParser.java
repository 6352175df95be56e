/*
 * Collects Headline entries from an RSS feed as an event-driven XML handler. startElement clears
 * the shared text buffer and, on an item, resets the pending title and date. text appends only
 * while inside an item. endElement turns the buffered text into a normalized title or a parsed
 * date and, when the item closes, appends a Headline if a title was seen. Only the no-argument
 * constructor gives items an ArrayList and buffer a StringBuilder, which the handler methods cast
 * to.
 */
package app.content;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.feed.DateParser;
import app.feed.HtmlText;
import kotlin.text.StringsKt;
import d4.XmlHandler;
import kotlin.jvm.functions.Function0;
import p5.Options;
import io.ktor.server.application.ApplicationEnvironment;
import kotlin.coroutines.CoroutineContext;

public final class RssFeedParser implements XmlHandler {
    public final Object items;
    public final Object buffer;
    public Object title;
    public Object pubDate;
    public boolean inItem;

    // the fields are shared by several unrelated constructor shapes
    public RssFeedParser(ApplicationEnvironment items, List title, List pubDate, boolean inItem, CoroutineContext locator)
    {
        this.items = items;
        this.title = title;
        this.pubDate = pubDate;
        this.inItem = inItem;
        // buffer becomes locator plus Options.DEFAULT only when inItem is true and the pubDate
        // list is non-empty; otherwise it is locator itself.
        this.buffer = this.inItem && !((List<? extends Object>) this.pubDate).isEmpty() ? locator.plus(Options.DEFAULT) : locator;
    }

    @Override
    public void startElement(String name, LinkedHashMap map) {
        // Clearing on every start tag means each child element's text is collected on its own, and
        // any text before a nested tag is discarded.
        StringsKt.clear((StringBuilder) this.buffer);
        if (name.equalsIgnoreCase("item")) {
            this.inItem = true;
            this.title = null;
            this.pubDate = null;
        }
    }

    @Override
    public void text(String text) {
        if (this.inItem) {
            ((StringBuilder) this.buffer).append(text);
        }
    }

    @Override
    public void endElement(String name) {
        name.getClass();
        String lower = name.toLowerCase(Locale.ROOT);
        lower.getClass();
        StringBuilder buffer = (StringBuilder) this.buffer;
        String text = StringsKt.trim(buffer.toString()).toString();
        buffer.setLength(0);
        if (lower.equals("item")) {
            String title = (String) this.title;
            // An item without a non-empty title is dropped, while a missing date just leaves
            // publishedMs null.
            if (title != null) {
                ((ArrayList<Headline>) this.items).add(new Headline((Long) this.pubDate, title));
            }
            this.inItem = false;
            return;
        }
        // Text outside an item, such as the channel's own title, is ignored, and empty text leaves
        // the field unchanged.
        if (this.inItem && text.length() != 0) {
            if (lower.equals("title")) {
                String unescaped = HtmlText.unescapeHtml(text);
                Pattern pattern = Pattern.compile("\\s+");
                pattern.getClass();
                unescaped.getClass();
                // Runs after HTML unescaping, so "Big\n  story" becomes "Big story"; a title that
                // is blank after unescaping becomes null.
                String collapsed = pattern.matcher(unescaped).replaceAll(" ");
                collapsed.getClass();
                String trimmed = StringsKt.trim(collapsed).toString();
                this.title = trimmed.length() <= 0 ? null : trimmed;
                return;
            }
            // Matching is on the Locale.ROOT-lowercased name, so PubDate and pubDate both match.
            if (lower.equals("pubdate") || lower.equals("dc:date")) {
                this.pubDate = DateParser.parseDate(text);
            }
        }
    }

    public RssFeedParser()
    {
        this.items = new ArrayList();
        this.buffer = new StringBuilder();
    }

	public RssFeedParser(String title, String items, String pubDate, String buffer, boolean inItem) {
        this.title = title == null ? "libapp.so" : title;
        this.items = items == null ? "flutter_assets" : items;
        this.buffer = buffer;
        this.pubDate = pubDate == null ? "" : pubDate;
        this.inItem = inItem;
    }

	public RssFeedParser(String title, String items, String pubDate, boolean inItem, Function0 factory) {
        title.getClass();
        factory.getClass();
        this.title = title;
        this.items = items;
        this.pubDate = pubDate;
        this.inItem = inItem;
        this.buffer = factory;
    }
}
