/*
 * Multi-role holder whose four constructors set kind and give the shared fields source, values,
 * state and cursor different meanings; each method casts them for one kind. Kind 0 formats plural
 * and select message patterns: source is the pattern, state the argument map, values the language,
 * cursor the read position. Kind 1 uses source as a lock and cursor as a reference count for a
 * HandlerThread in state. Kind 2 stores text, an offset, a read-only item list and bytes. Kind 3
 * tracks a JSON decoding path: values stacks elements, state their indices, cursor the top depth.
 */
package app.media2;

import android.os.HandlerThread;
import app.sync.BuilderHelper;
import app.util.AppUtils;
import checks.Preconditions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import markers.Sentinels;
import kotlinx.serialization.json.JsonConfiguration;
import kotlin.text.CharsKt;

public final class MessageReader {
    public final int kind;

    public final Object source;
    public Object values;
    public Object state;
    public int cursor;

    /**
     * Cursor starts at 0, so format reads the pattern from its beginning; lang later decides
     * whether a one case applies.
     */
    public MessageReader(String source, Map args, String lang) {
        this.kind = 0;
        source.getClass();
        lang.getClass();
        this.source = source;
        state = args;
        values = lang;
    }

    /**
     * Starts with no references and no thread; release quits the thread once the count falls back
     * to 0.
     */
    public MessageReader() {
        this.kind = 1;
        source = new Object();
        values = null;
        state = null;
        cursor = 0;
    }

    /**
     * tag is not stored; a null items list becomes the shared empty list, otherwise a read-only
     * view of the caller's list.
     */
    public MessageReader(int tag, String text, int offset, ArrayList items, byte[] data) {
        this.kind = 2;
        source = text;
        cursor = offset;
        values = items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(items);
        state = data;
    }

    public MessageReader(JsonConfiguration input) {
        this.kind = 3;
        source = input;
        values = new Object[8];
        int[] iArr = new int[8];
        for (int i = 0; i < 8; i++) {
            iArr[i] = -1;
        }
        state = iArr;
        cursor = -1;
    }

    // Expands {key}, {key, plural, ...} and {key, select, ...} placeholders; '#' inside a plural case prints the count.
    public String format(Long lo) {
        // Consumes text from cursor and stops before an unmatched '}', leaving cursor on it for
        // the enclosing case to skip; lo is the count printed for '#', null outside plural bodies.
        String src = (String) source;
        StringBuilder sb = new StringBuilder();
        while (cursor < src.length()) {
            char c = src.charAt(cursor);
            if (c == '}') {
                break;
            }
            if (c == '{') {
                Map map = (Map) state;
                cursor++;
                String key = StringsKt.trim(readUntil(",}")).toString();
                if (cursor < src.length()) {
                    char next = src.charAt(cursor);
                    String replacement;
                    // Simple {key}: the argument's toString is inserted, and an unknown key is
                    // echoed as {key}, e.g. {name} with no name argument stays literal.
                    if (next == '}') {
                        cursor++;
                        Object val = map.get(key);
                        replacement = val != null ? val.toString() : null;
                        if (replacement == null) {
                            replacement = BuilderHelper.concat3("{", key, "}");
                        }
                    } else {
                        cursor++;
                        String argType = StringsKt.trim(readUntil(",}")).toString();
                        // Needs a ',' after the type, and the type must be plural or select;
                        // anything else calls Preconditions.fail.
                        if (cursor >= src.length() || src.charAt(cursor) != ',' || (!Intrinsics.areEqual(argType, "plural") && !Intrinsics.areEqual(argType, "select"))) {
                            Preconditions.fail("Failed requirement.");
                            return null;
                        }
                        cursor++;
                        Object arg = map.get(key);
                        // A Number argument, or argument text that parses as a long, gives the
                        // count; e.g. "three" gives null.
                        Long numericValue = arg instanceof Number ? Long.valueOf(((Number) arg).longValue()) : (arg == null || (arg.toString()) == null) ? null : StringsKt.toLongOrNull(arg.toString());
                        HashMap cases = new HashMap();
                        while (true) {
                            if (cursor < src.length() && CharsKt.isWhitespace(src.charAt(cursor))) {
                                cursor++;
                                continue;
                            }
                            if (cursor >= src.length()) {
                                Preconditions.fail("Failed requirement.");
                                return null;
                            }
                            if (src.charAt(cursor) == '}') {
                                cursor++;
                                break;
                            }
                            String caseKey = StringsKt.trim(readUntil("{")).toString();
                            if (cursor >= src.length() || caseKey.length() <= 0) {
                                Preconditions.fail("Failed requirement.");
                                return null;
                            }
                            cursor++;
                            boolean plural = Intrinsics.areEqual(argType, "plural");
                            // The recursive call formats the body up to its closing '}', which the
                            // next steps skip; '#' is live only in plural bodies.
                            String nestedContent = format(plural ? numericValue : null);
                            if (cursor >= src.length()) {
                                Preconditions.fail("Failed requirement.");
                                return null;
                            }
                            cursor++;
                            cases.put(caseKey, nestedContent);
                        }
                        if (Intrinsics.areEqual(argType, "select")) {
                            // Select takes the case equal to the argument's text, falling back to
                            // other and then to empty text; a missing argument looks up "null".
                            replacement = (String) cases.get(String.valueOf(arg));
                            if (replacement == null && (replacement = (String) cases.get("other")) == null) {
                                replacement = "";
                            }
                        } else if (numericValue == null) {
                            replacement = (String) cases.get("other");
                            if (replacement == null) {
                                replacement = "";
                            }
                        } else {
                            // Plural tries an exact =N case, then one only when the count is 1 and
                            // the language is outside Localizer.cjkLanguages, then other; e.g.
                            // count 1 with cases one and other picks one, count 0 with =0 picks
                            // =0.
                            String exactKey = "=" + numericValue;
                            replacement = (String) cases.get(exactKey);
                            if (replacement == null) {
                                replacement = numericValue.longValue() == 1L && !Localizer.cjkLanguages.contains((String) values) ? (String) cases.get("one") : null;
                                if (replacement == null) {
                                    replacement = (String) cases.get("other");
                                    if (replacement == null) {
                                        replacement = "";
                                    }
                                }
                            }
                        }
                    }
                    sb.append(replacement);
                } else {
                    Preconditions.fail("Failed requirement.");
                    return null;
                }
            } else if (c == '#' && lo != null) {
                // E.g. {n, plural, one {# file} other {# files}} with n 3 gives "3 files".
                sb.append(lo.longValue());
                cursor++;
            } else {
                sb.append(c);
                cursor++;
            }
        }
        return sb.toString();
    }

    /**
     * Advances cursor to the first character listed in value, or to the end, and returns the
     * skipped text without consuming the stop character.
     */
    public String readUntil(String value) {
        String message = (String) source;
        int start = cursor;
        while (cursor < message.length() && !StringsKt.contains(value, message.charAt(cursor), false)) {
            cursor++;
        }
        return message.substring(start, cursor);
    }

    /**
     * Drops one reference under the lock on source; the last release quits the thread and clears
     * state and values.
     */
    public void release() {
        synchronized (source) {
            AppUtils.assertTrue(cursor > 0);
            cursor--;
            if (cursor == 0) {
                HandlerThread handlerThread = (HandlerThread) state;
                if (handlerThread != null) {
                    handlerThread.quit();
                    state = null;
                    values = null;
                }
            }
        }
    }

    /**
     * Sized from cursor rather than the arrays, so with cursor 8 both grow from 8 to 16 slots;
     * existing entries are kept and new index slots hold -1.
     */
    public void growStorage() {
        int size = cursor * 2;
        Object[] keys = (Object[]) values;
        values = Arrays.copyOf(keys, size);
        int[] newIndices = new int[size];
        for (int i = 0; i < size; i++) {
            newIndices[i] = -1;
        }
        System.arraycopy(state, 0, newIndices, 0, ((int[]) state).length);
        state = newIndices;
    }

    public String describePath() {
        StringBuilder sb = new StringBuilder("$");
        // Walks levels 0 through cursor: list levels print [index] once set, class levels .name
        // for index >= 0, map keys ['key'], the unset sentinel nothing; e.g. field items then list
        // index 2 gives $.items[2].
        for (int i = 0; i < cursor + 1; i++) {
            Object obj = ((Object[]) values)[i];
            if (obj instanceof SerialDescriptor) {
                SerialDescriptor desc = (SerialDescriptor) obj;
                if (Intrinsics.areEqual(desc.getKind(), StructureKind.LIST.INSTANCE)) {
                    if (((int[]) state)[i] != -1) {
                        sb.append("[");
                        sb.append(((int[]) state)[i]);
                        sb.append("]");
                    }
                } else {
                    int j = ((int[]) state)[i];
                    if (j >= 0) {
                        sb.append(".");
                        sb.append(desc.getElementName(j));
                    }
                }
            } else if (obj == Sentinels.DEBUG_DISABLED) {
                sb.append("[<debug info disabled>]");
            } else if (obj != Sentinels.UNSET) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    public int flags() {
        if (cursor != 2) {
            return cursor != 3 ? 0 : 512;
        }
        return 2048;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return describePath();
            default:
                return super.toString();
        }
    }
}
