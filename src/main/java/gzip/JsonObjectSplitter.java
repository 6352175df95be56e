/*
 * Scans raw bytes one at a time, keeping string and nesting state in fields so that an element may
 * span several write calls. Inside the top-level array, each element that begins with a bracket is
 * copied into buffer from its opening byte to its matching closing byte. It is then decoded as
 * UTF-8, parsed, and handed over if it is an object. Brackets inside strings are not counted,
 * because quotes and backslash escapes are tracked. Every byte of a multibyte UTF-8 character is
 * 0x80 or above, so none can match a bracket or quote.
 */
package gzip;

import app.content.PacketReader;

import app.feed.MappingFunction;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import util2.JsonFactory;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.Json;

/**
 * Scans a top-level JSON array and passes each object element, parsed by decoder, to listener.
 * Array and scalar elements are skipped. If an object opens before any array, all input is
 * ignored.
 */
public final class JsonObjectSplitter implements Sink {

    public static final Json decoder = JsonFactory.create(new MappingFunction(1));

    public final PacketReader buffer;
    public boolean inObject;
    public boolean inArray;
    public boolean inString;
    public boolean escaped;
    /**
     * Nesting level within the current element; it is 0 between elements.
     */
    public int depth;

    public final Function1 listener;

    public JsonObjectSplitter(Function1 listener) {
        this.listener = listener;
        this.buffer = new PacketReader(4096, 7);
    }

    @Override
    public final void write(byte[] data, int offset, int length) {
        int n = offset + length;
        for (int i = offset; i < n; ++i) {
            byte b = data[i];
            // Once an object has appeared before any array, every later byte is skipped.
            if (inObject) {
                continue ;
            }
            char c = (char) b;
            if (!inArray) {
                switch (c) {
                    case '[' -> inArray = true;
                    case '{' -> inObject = true;
                    default -> { }
                }
                continue ;
            }
            // Bytes are recorded only inside an element. The opening byte at depth 0 is added by
            // the case below after buffer is cleared, and the closing byte is added here before
            // depth drops.
            if (depth > 0) {
                buffer.append(b);
            }
            if (inString) {
                if (escaped) {
                    escaped = false;
                } else if (c == '\\') {
                    escaped = true;
                } else if (c == '"') {
                    inString = false;
                }
                continue ;
            }
            switch (c) {
                case '"' -> inString = true;
                case '{', '[' -> {
                    if (depth == 0) {
                        buffer.size = 0;
                        buffer.append(b);
                    }
                    ++depth;
                }
                // For [{"a":1},2], the '{' clears buffer and starts it, "a":1 and '}' are added,
                // depth returns to 0 and {"a":1} is parsed; the 2 and the final ] at depth 0 are
                // ignored.
                case '}', ']' -> {
                    if (depth == 0) {
                        // A closing byte at depth 0, such as the array's own ], is ignored.
                        break;
                    }
                    --depth;
                    if (depth == 0) {
                        // Elements that fail to parse are skipped.
                        JsonObject object;
                        try {
                            // decodeToString with false replaces malformed UTF-8 instead of
                            // throwing. An array element parses, but getJsonObject rejects it, so
                            // it is dropped like a parse failure.
                            object = JsonElementKt.getJsonObject(decoder.parseToJsonElement(StringsKt.decodeToString((byte[]) buffer.array, 0, buffer.size, false)));
                        } catch (Throwable e) {
                            object = null;
                        }
                        buffer.size = 0;
                        if (object != null) {
                            listener.invoke(object);
                        }
                    }
                }
                default -> { }
            }
        }
    }
}
