/*
 * Holds incoming bytes until there are enough to guess the stream's format, then creates one
 * downstream Sink from the factory for that format and replays the held bytes into it. write
 * buffers until the buffer count reaches 1024. flush forces detection on whatever has arrived, so
 * short bodies are still routed. This class never clears delegate once it is set, so detection
 * runs once per instance and every later write and flush goes straight to the delegate.
 */
package app.feed;

import kotlin.text.StringsKt;
import app.content.PacketReader;

import gzip.Sink;

import java.util.Locale;

// Buffers up to 1024 bytes, detects the content format and then forwards everything to the matching writer.
public final class FormatSniffingSink implements Sink {
    /**
     * Null until selectDelegate runs; write and flush use its null state to tell buffering from
     * pass-through.
     */
    public Sink delegate;
    public final PlaylistWriterFactory factory;
    public final PacketReader buffer = new PacketReader(1024, 7);

    public FormatSniffingSink(PlaylistWriterFactory playlistWriterFactory) {
        this.factory = playlistWriterFactory;
    }

    @Override
    public final void flush() {
        // Detecting here lets a stream shorter than 1024 bytes, which write alone would not route,
        // get a delegate before flushing.
        if (this.delegate == null) {
            selectDelegate();
        }
        Sink sink = this.delegate;
        sink.getClass();
        sink.flush();
    }

    public final void selectDelegate() {
        PlaylistFormat playlistFormat;
        PacketReader reader = this.buffer;
        // Byte signatures are tried first, so an audio stream is routed as AUDIO even if its bytes
        // also resemble one of the text formats.
        String audioType = StationParser.detectAudioType((byte[]) reader.data, reader.count);
        if (audioType != null) {
            playlistFormat = PlaylistFormat.AUDIO;
        } else {
            PlaylistFormat m3uFormat = PlaylistFormat.M3U;
            // Text checks look at no more than the first 1024 bytes, even if count has grown past
            // that; the audio check above sees all count bytes.
            int count = Math.min(reader.count, 1024);
            String text = ca.p_2.y1(ca.x_2.x0((byte[]) reader.data, 0, count), '\ufeff', ' ', '\t', '\r', '\n');
            // The first match wins in the order written; these prefix tests are case-sensitive,
            // while the "[playlist]" and "\nFile1=" tests below ignore case.
            if (StringsKt.startsWith(text, "#EXTM3U", false) || StringsKt.contains(text, "#EXTINF", false)) {
                playlistFormat = m3uFormat;
            } else if (StringsKt.startsWith(text, "{", false)) {
                playlistFormat = PlaylistFormat.CATALOG;
            } else if (!StringsKt.startsWith(text, "[", false) || StringsKt.startsWith(text, "[playlist]", true)) {
                if (StringsKt.startsWith(text, "[playlist]", true) || StringsKt.contains(text, "\nFile1=", true)) {
                    playlistFormat = PlaylistFormat.PLS;
                } else {
                    playlistFormat = PlaylistFormat.UNKNOWN;
                    if (StringsKt.startsWith(text, "<", false)) {
                        String lower = text.toLowerCase(Locale.ROOT);
                        lower.getClass();
                        // XML kinds are matched on a lowercased copy in this order, so a document
                        // containing both "<rss" and "<html" is RSS; a "<" start matching none of
                        // these stays UNKNOWN.
                        if (StringsKt.contains(lower, "<rss", false) || StringsKt.contains(lower, "<rdf:rdf", false)) {
                            playlistFormat = PlaylistFormat.RSS;
                        } else if (StringsKt.contains(lower, "<opml", false)) {
                            playlistFormat = PlaylistFormat.OPML;
                        } else if (StringsKt.contains(lower, "<playlist", false) && StringsKt.contains(lower, "xspf", false)) {
                            playlistFormat = PlaylistFormat.XSPF;
                        } else if (StringsKt.contains(lower, "<tv", false)) {
                            playlistFormat = PlaylistFormat.XMLTV;
                        } else if (StringsKt.contains(lower, "<html", false) || StringsKt.contains(lower, "<!doctype html", false)) {
                            playlistFormat = PlaylistFormat.HTML;
                        }
                    } else if (StringsKt.startsWith(text, "http://", false) || StringsKt.startsWith(text, "https://", false)) {
                        playlistFormat = m3uFormat;
                    }
                }
            } else {
                playlistFormat = PlaylistFormat.JSON_ARRAY;
            }
        }
        this.delegate = (Sink) this.factory.create(playlistFormat);
        // Replays everything buffered so far; bytes that arrive later reach the delegate directly
        // through write.
        this.delegate.write((byte[]) reader.data, 0, reader.count);
    }

    @Override
    public final void write(byte[] source, int startIndex, int endIndex) {
        source.getClass();
        Sink sink = this.delegate;
        if (sink != null) {
            sink.write(source, startIndex, endIndex);
            return;
        }
        this.buffer.append(source, startIndex, endIndex);
        // The chunk that reached the limit is already buffered, so it is part of the replay in
        // selectDelegate.
        if (this.buffer.count >= 1024) {
            selectDelegate();
        }
    }
}
