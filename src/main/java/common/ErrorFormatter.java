package common;

import android.os.StatFs;
import app.media2.SourceDraft;
import app.media2.SourceKind;
import app.sync.EpisodeInfo;
import app.sync.PhoneRatingInputData;
import app.sync.RemoteNowData;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ErrorFormatter {

    // Null-safe equality of the data classes (Kotlin's ==).
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean same(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean deepEquals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    // Null-safe hashCode as a data class folds in a nullable field; null adds 0.
    public static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public static int hash(Object value) {
        return hashOf(value);
    }

    public static int hashCodeOf(Object value) {
        return hashOf(value);
    }

    public static int deepHash(Object value) {
        return hashOf(value);
    }

    public static int listHashCode(Object value) {
        return hashOf(value);
    }

    // A successful channel reply is the result wrapped in a one-element list; a call that returns
    // nothing (Unit) answers null, as Dart expects of a void method.
    public static List<Object> wrapResult(Object result) {
        return CollectionsKt.listOf(result == Unit.INSTANCE ? null : result);
    }

    public static List<Object> runSettingsPage(Object result) {
        return wrapResult(result);
    }

    public static List<Object> success(Object result) {
        return wrapResult(result);
    }

    public static List<Object> wrapResponse(Object result) {
        return wrapResult(result);
    }

    public static List<Object> formatResult(Object result) {
        return wrapResult(result);
    }

    public static List<Object> unwrap(Object result) {
        return wrapResult(result);
    }

    public static List<Object> ofResult(Object result) {
        return wrapResult(result);
    }

    // Trimmed text, or null when nothing but blanks is left.
    public static String trimToNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    public static String clean(String name) {
        return trimToNull(name);
    }

    public static String format(String rating) {
        return trimToNull(rating);
    }

    // Groups are ';'-separated: "News; Sport;" gives ["News", "Sport"].
    public static List<String> splitGroups(String groups) {
        List<String> result = new ArrayList<>();
        if (groups == null) {
            return result;
        }
        for (String part : groups.split(";")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                result.add(trimmed);
            }
        }
        return result;
    }

    // The string content of a primitive member, or null when it is missing, null or not a primitive.
    public static String getStringField(JsonObject object, String name) {
        JsonElement element = (JsonElement) object.get(name);
        if (!(element instanceof JsonPrimitive)) {
            return null;
        }
        return JsonElementKt.getContentOrNull((JsonPrimitive) element);
    }

    // "yyyy-MM-dd HH-mm-ss" in local time; the time part has no ':' so it can stand in file names.
    /** formatTimestamp, under the name the rating code calls. */
    public static String format(long millis) {
        return formatTimestamp(millis);
    }

    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.ROOT).format(new Date(millis));
    }

    public static String isoDate(long millis) {
        return formatTimestamp(millis);
    }

    // Free bytes on the volume holding path, or null when that can't be read.
    public static Long freeSpace(String path) {
        if (path == null) {
            return null;
        }
        try {
            return Long.valueOf(new StatFs(path).getAvailableBytes());
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ECDSA (SHA-256) over payload with an X.509-encoded EC public key; any failure is false.
    public static boolean verify(byte[] publicKey, byte[] payload, byte[] signature) {
        try {
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(publicKey));
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(payload);
            return verifier.verify(signature);
        } catch (Exception e) {
            return false;
        }
    }

    // IPv4 addresses of the interfaces that are up, loopback left out.
    public static List<String> localAddresses() {
        List<String> result = new ArrayList<>();
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        result.add(address.getHostAddress());
                    }
                }
            }
        } catch (Exception e) {
            return result;
        }
        return result;
    }

    // & first, so the entities added afterwards are not escaped again; null gives "".
    public static String toHtml(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // The source form of a shared link, filled from draft and showing error above it when set.
    public static String buildMessage(String error, SourceDraft draft) {
        boolean xtream = draft != null && draft.kind == SourceKind.XTREAM;
        StringBuilder sb = new StringBuilder();
        sb.append("<!doctype html>\n<html><head><meta charset=\"utf-8\">\n")
                .append("<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n")
                .append("<title>Zap</title></head>\n<body><main>\n<h1><span>Zap</span></h1>\n");
        if (error != null) {
            sb.append("<p class=\"err\">").append(toHtml(error)).append("</p>\n");
        }
        sb.append("<form method=\"post\">\n");
        sb.append("<select name=\"kind\"><option value=\"link\"").append(xtream ? "" : " selected")
                .append(">M3U</option><option value=\"xtream\"").append(xtream ? " selected" : "")
                .append(">Xtream</option></select>\n");
        field(sb, "name", "text", draft != null ? draft.name : null);
        field(sb, "url", "url", draft != null ? draft.url : null);
        field(sb, "username", "text", draft != null ? draft.username : null);
        field(sb, "password", "password", draft != null ? draft.password : null);
        field(sb, "epg", "url", draft != null ? draft.epgUrl : null);
        field(sb, "ua", "text", draft != null ? draft.userAgent : null);
        sb.append("<button type=\"submit\">OK</button>\n</form>\n</main></body></html>");
        return sb.toString();
    }

    private static void field(StringBuilder sb, String name, String type, String value) {
        sb.append("<input class=\"t\" name=\"").append(name).append("\" type=\"").append(type)
                .append("\" placeholder=\"").append(name).append("\" value=\"").append(toHtml(value)).append("\">\n");
    }

    // Fields in RemoteNowData.toList order.
    public static RemoteNowData remoteNowFromList(List fields) {
        return new RemoteNowData((String) fields.get(0), (String) fields.get(1), (String) fields.get(2),
                ((Long) fields.get(3)).longValue(), ((Long) fields.get(4)).longValue(),
                ((Boolean) fields.get(5)).booleanValue(), ((Boolean) fields.get(6)).booleanValue(),
                ((Long) fields.get(7)).longValue(), ((Long) fields.get(8)).longValue(), ((Long) fields.get(9)).longValue(),
                (Boolean) fields.get(10), (String) fields.get(11), (String) fields.get(12),
                (Long) fields.get(13), (Long) fields.get(14), (Long) fields.get(15), (List) fields.get(16));
    }

    // Fields in PhoneRatingInputData.toList order: mode, name, email, reminders, comment, spoiler.
    public static PhoneRatingInputData phoneRatingInputFromList(List fields) {
        return new PhoneRatingInputData((String) fields.get(0), (String) fields.get(1), (String) fields.get(2),
                ((Boolean) fields.get(3)).booleanValue(), (String) fields.get(4), ((Boolean) fields.get(5)).booleanValue());
    }

    /** Decodes an EpisodeInfo from its list form, in constructor order. */
    public static EpisodeInfo episodeInfoFromList(List list) {
        return new EpisodeInfo((String) list.get(0), (String) list.get(1), (String) list.get(2), (String) list.get(3),
                (String) list.get(4), (Long) list.get(5), (Long) list.get(6), (String) list.get(7),
                (String) list.get(8));
    }
}
