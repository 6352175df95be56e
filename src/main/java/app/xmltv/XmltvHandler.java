/*
 * Turns XML parser callbacks into XmltvChannel and XmltvProgramme objects and hands them to two
 * ChannelCollector consumers. startElement opens a channel or programme and resets its fields, and
 * endElement emits it when it closes. Child elements whose text is wanted are captured through
 * pendingTag and textBuffer, and text() appends to the buffer only while a capture is pending.
 * Once a display-name, icon, title, sub-title, desc or category has been stored, later ones in the
 * same entry are ignored. State is kept in fields between callbacks, so calls must arrive in
 * document order.
 */
package app.xmltv;

import app.media2.ChannelCollector;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import range.TimeWindow;

import kotlin.text.StringsKt;
import text.StringBuilders;

import time.XmltvTime;

import xml.XmlHandler;
import runtime.Equality;

/**
 * Collects channels and programmes from XML parser callbacks.
 * Programmes without a start time or channel, or outside the time
 * window, are skipped.
 */
public final class XmltvHandler implements XmlHandler {
    public final TimeWindow timeWindow;
    public final ChannelCollector channelConsumer;
    public final ChannelCollector programmeConsumer;

    /**
     * channelOpen and inProgramme track which entry is open. pendingTag names the element whose
     * text is being captured, or is null.
     */
    public boolean channelOpen;
    public String channelId = "";
    public String channelName;
    public String channelIcon;
    /**
     * Reused between channels: it is cleared when a channel opens and copied with toList when the
     * channel is emitted, so emitted lists do not change when it is cleared again.
     */
    public final ArrayList urls = new ArrayList();
    public boolean inProgramme;
    public boolean skipProgramme;
    public String programmeChannel = "";
    public long programmeStart;
    public long programmeStop;
    public String programmeTitle;
    public String programmeSubtitle;
    public String programmeDescription;
    public String programmeCategory;
    public String pendingTag;
    public final StringBuilder textBuffer = new StringBuilder();

    public XmltvHandler(TimeWindow timeWindow, ChannelCollector channelConsumer, ChannelCollector programmeConsumer) {
        this.timeWindow = timeWindow;
        this.channelConsumer = channelConsumer;
        this.programmeConsumer = programmeConsumer;
    }

    @Override
    public void startElement(String name, LinkedHashMap attrs) {
        String ch;
        switch (name) {
            case "channel":
                // A channel element that opens inside a programme is ignored.
                if (!inProgramme) {
                    channelOpen = true;
                    ch = (String) attrs.get("id");
                    if (ch == null) ch = "";
                    channelId = ch;
                    channelName = null;
                    channelIcon = null;
                    urls.clear();
                }
                return;
            case "display-name":
                if (channelOpen && channelName == null) startCapture(name);
                return;
            case "icon":
                if (channelOpen && channelIcon == null) channelIcon = (String) attrs.get("src");
                return;
            case "url":
                // Only url elements with system="stream" are captured as stream URLs.
                if (channelOpen && Equality.areEqual(attrs.get("system"), "stream")) startCapture(name);
                return;
            case "programme":
                inProgramme = true;
                ch = (String) attrs.get("channel");
                if (ch == null) ch = "";
                programmeChannel = ch;
                Long startMs = XmltvTime.parse((String) attrs.get("start"));
                Long stopMs = XmltvTime.parse((String) attrs.get("stop"));
                // A missing start becomes 0, but such a programme is skipped below anyway.
                programmeStart = startMs != null ? startMs : 0L;
                // Without a stop time the programme is assumed to last one hour.
                programmeStop = stopMs != null ? stopMs : (programmeStart + 3600L * 1000L);
                boolean hasTransition = startMs != null && programmeChannel.length() != 0;
                // Both ends of the window are inclusive. With a window of 10:00 to 12:00, a
                // programme from 09:00 to 10:00 is kept because its stop equals the window start.
                boolean overlapsWindow = programmeStop >= timeWindow.start && programmeStart <= timeWindow.end;
                skipProgramme = !hasTransition || !overlapsWindow;
                programmeTitle = null;
                programmeSubtitle = null;
                programmeDescription = null;
                programmeCategory = null;
                return;
            case "title":
                if (inProgramme && !skipProgramme && programmeTitle == null) startCapture(name);
                return;
            case "sub-title":
                if (inProgramme && !skipProgramme && programmeSubtitle == null) startCapture(name);
                return;
            case "desc":
                if (inProgramme && !skipProgramme && programmeDescription == null) startCapture(name);
                return;
            case "category":
                if (inProgramme && !skipProgramme && programmeCategory == null) startCapture(name);
                return;
        }
    }

    @Override
    public void endElement(String name) {
        // Closing the captured element stores its trimmed text, with empty text stored as null,
        // and ends the capture. This branch returns before the channel and programme handling,
        // whose names never match a captured element.
        if (name.equals(pendingTag)) {
            String text = StringsKt.trim(textBuffer.toString()).toString();
            if (text.length() == 0) text = null;
            switch (name) {
                case "url":
                    // A blank url is dropped rather than stored, unlike the other captured fields.
                    if (text != null) urls.add(text);
                    break;
                case "display-name": channelName = text; break;
                case "title": programmeTitle = text; break;
                case "sub-title": programmeSubtitle = text; break;
                case "desc": programmeDescription = text; break;
                case "category": programmeCategory = text; break;
                default: break;
            }
            pendingTag = null;
            textBuffer.setLength(0);
            return;
        }

        switch (name) {
            case "channel":
                if (channelOpen) {
                    channelOpen = false;
                    // A channel with an empty or missing id is dropped.
                    if (channelId.length() > 0) {
                        channelConsumer.accept(new XmltvChannel(
                                channelId,
                                channelName,
                                channelIcon,
                                CollectionsKt.toList(urls)));
                    }
                }
                return;
            case "programme":
                inProgramme = false;
                if (!skipProgramme) {
                    // A programme with no title is emitted with an empty one, since
                    // XmltvProgramme's equals and hashCode call methods on title.
                    String title = programmeTitle != null ? programmeTitle : "";
                    programmeConsumer.accept(new XmltvProgramme(
                            programmeStart,
                            programmeStop,
                            programmeChannel,
                            title,
                            programmeSubtitle,
                            programmeDescription,
                            programmeCategory));
                }
                return;
        }
    }

    @Override
    public void text(String text) {
        // Text that arrives outside a capture is discarded.
        if (pendingTag != null) textBuffer.append(text);
    }

    public void startCapture(String name) {
        pendingTag = name;
        // textBuffer is also emptied with setLength(0) when a capture ends in endElement.
        StringBuilders.reset(textBuffer);
    }

    @Override
    public boolean isCollectingText() {
        // Uses the same condition that text() uses to decide whether to keep text.
        return pendingTag != null;
    }
}
