package ca;

import app.backup.BackupService;
import app.media2.SourceDraft;
import app.sync.DownloadRequestData;
import app.sync.JobKind;
import app.sync.JoinRequestData;
import app.sync.Profile;
import app.sync.SourceData;
import app.sync.SourceType;
import io.ktor.http.HttpStatusCode;
import io.ktor.server.application.ApplicationCall;
import io.ktor.server.logging.LoggingKt;
import io.ktor.server.plugins.BadRequestException;
import io.ktor.server.plugins.CannotTransformContentToTypeException;
import io.ktor.server.plugins.NotFoundException;
import io.ktor.server.plugins.PayloadTooLargeException;
import io.ktor.server.plugins.UnsupportedMediaTypeException;
import io.ktor.util.cio.ChannelIOException;
import io.ktor.util.logging.LoggerKt;
import java.io.IOException;
import java.nio.channels.ClosedChannelException;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import org.slf4j.Logger;

/**
 * Static helpers of the app that share one class: the message decoders of the channel codec,
 * the key parsing of the backup, and the failure log of the server's engine pipeline.
 */
public final class q_2 {

    /** The draft as it is written to the database once it passed validation. */
    public static SourceDraft G(SourceDraft draft) {
        return new SourceDraft(draft.name, draft.kind, draft.url, draft.username, draft.password, draft.epgUrl,
                draft.userAgent);
    }

    /** Decodes a SourceData from its list form, in constructor order. */
    public static SourceData r(List list) {
        return new SourceData((Long) list.get(0), (String) list.get(1), (SourceType) list.get(2), (String) list.get(3),
                (String) list.get(4), (String) list.get(5), (String) list.get(6), (String) list.get(7),
                (Boolean) list.get(8), (Long) list.get(9), (String) list.get(10), (Long) list.get(11),
                (Long) list.get(12), (Long) list.get(13), (Long) list.get(14), (Long) list.get(15),
                (Boolean) list.get(16), (Long) list.get(17), (Long) list.get(18));
    }

    /** Decodes a Profile from its list form, in constructor order. */
    public static Profile q(List list) {
        return new Profile((Long) list.get(0), (String) list.get(1), (Long) list.get(2), (Boolean) list.get(3),
                (Boolean) list.get(4), (Boolean) list.get(5), (String) list.get(6));
    }

    /** Decodes a JoinRequestData from its list form, the inverse of its toList. */
    public static JoinRequestData p(List list) {
        return new JoinRequestData((String) list.get(0), (String) list.get(1), (String) list.get(2),
                (String) list.get(3), (String) list.get(4));
    }

    /** Decodes a DownloadRequestData from its list form, the inverse of its toList. */
    public static DownloadRequestData o(List list) {
        return new DownloadRequestData((String) list.get(0), (JobKind) list.get(1), (String) list.get(2),
                (String) list.get(3), (String) list.get(4), (String) list.get(5), (Long) list.get(6),
                (Long) list.get(7), (String) list.get(8), (String) list.get(9), (Long) list.get(10),
                (String) list.get(11), (String) list.get(12), (String) list.get(13));
    }

    /** The source id of a "lang.<id>.<name>" setting key, or null when the key holds none. */
    public static Long z(String key) {
        if (!key.startsWith("lang.")) {
            return null;
        }
        String rest = key.substring(5);
        return StringsKt.toLongOrNull(StringsKt.substringBefore(rest, '.', rest));
    }

    /** The number a text holds, or null when it is not a number. */
    public static Long Y(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** Logs a failed call: expected I/O and request faults at debug level, anything else as an error. */
    public static void b(Logger log, ApplicationCall call, Throwable cause) {
        try {
            HttpStatusCode status = call.getResponse().status();
            Object state = status != null ? status : "Unhandled";
            String request;
            try {
                request = LoggingKt.toLogString(call.getRequest());
            } catch (Throwable error) {
                request = "(request error: " + error + ')';
            }
            if (cause instanceof CancellationException || cause instanceof ClosedChannelException
                    || cause instanceof ChannelIOException || cause instanceof IOException
                    || cause instanceof BadRequestException || cause instanceof NotFoundException
                    || cause instanceof PayloadTooLargeException || cause instanceof UnsupportedMediaTypeException
                    || cause instanceof CannotTransformContentToTypeException) {
                if (log.isDebugEnabled()) {
                    log.debug(state + ": " + request + ". Exception " + Reflection.getOrCreateKotlinClass(cause.getClass())
                            + ": " + cause.getMessage(), cause);
                }
            } else {
                log.error(state + ": " + request, cause);
            }
        } catch (OutOfMemoryError oom) {
            try {
                LoggerKt.error(log, cause);
            } catch (OutOfMemoryError again) {
                System.err.print("OutOfMemoryError: ");
                System.err.print(cause.getMessage());
                System.err.print("\n");
            }
        }
    }
}
