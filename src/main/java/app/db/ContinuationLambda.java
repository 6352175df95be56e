/*
 * Packs many small one-argument callbacks into one Function1, and the kind number fixed at
 * construction picks which one runs, while target holds the captured object that callback needs.
 * invoke casts target and its argument to the types that kind expects. It then binds SQL
 * parameters, reads cursor rows into a ResultValue, reacts to a completion cause, registers HTTP
 * routes or adds request headers. A kind must be paired with a target of the matching type, or the
 * casts fail with ClassCastException. Any kind outside 0 to 28 runs the default branch, which
 * expects ClientSettings.
 */
package app.db;

import android.database.Cursor;

import app.db2.CursorReader;
import app.db2.SqlStatement;
import app.db2.Transaction;
import app.feed.StationParser;
import app.media2.CoreUtils;
import app.media2.MetaintReceiver;
import app.sellelio.SellelioClient;
import app.peer.BackgroundSyncCoroutine;
import app.peer.CachedResponseLoader;
import app.peer.LicenseSyncCoroutine;
import app.peer.PeerClient;
import app.photos.upload.PhotoUploadHandler;
import app.photos.upload.RedeemLinkJob;
import app.seed.shuffle.StoreSession;
import app.sync.DiscoveryCoroutine;
import app.sync.FileDownloadCoroutine;
import app.sync.ResumableTask;
import app.sync.SaveCacheJob;
import app.sync.SessionConnectTask;
import app.sync.StatusRelayJob;
import io.ktor.server.routing.Route;
import app.zap.ZapHandler;
import base.VoidResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import client.ClientSettings;
import clientstate.ClientCounters;
import kotlin.collections.AbstractCollection;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import app.support.Failures;
import io.ktor.client.statement.HttpResponse;
import iptv.xtream.ApiRequest;
import kotlinx.serialization.json.JsonObject;
import mapping.LookupTable;
import net.RequestContext;
import pipe.ChannelInfo;
import pipe.PipePair;
import app.cash.sqldelight.ExecutableQuery;
import result.ResultValue;
import io.ktor.client.request.HttpRequestBuilder;
import response.HeaderHolder;
import response.ResponseBuilder;
import response.ResponseHolder;
import response.ResponseSlot;
import runtime.Binding;
import runtime.ShutdownHook;
import stream.ChannelState;
import kotlinx.coroutines.sync.Mutex;
import kotlin.text.StringsKt;
import io.ktor.client.request.UtilsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import io.ktor.server.routing.RoutingBuilderKt;

/**
 * Holds no state beyond its two final fields, so one instance can be invoked repeatedly; every
 * branch except 8, 10, 11, 15, 18 and 19 returns VoidResult.INSTANCE.
 */
public final class ContinuationLambda implements Function1 {
    /**
     * Selects the invoke branch: 0 to 28 have their own cases and every other value falls to the
     * default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Stores any kind with its captured object; kinds 21 and 13 also have constructors that fix
     * the kind themselves.
     */
    public ContinuationLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 21 with the header map as target, for the request-header branch.
     */
    public ContinuationLambda(RequestContext context, Map headers) {
        this.kind = 21;
        this.target = headers;
    }

    /**
     * Fixes kind 13 with the mutex as target, so invoking the callback unlocks it.
     */
    public ContinuationLambda(Mutex lock, Object token) {
        this.kind = 13;
        this.target = lock;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts the same target field to a different type, so the case chosen here
        // decides what target must be.
        switch (this.kind) {
            case 0:
                // Kinds 0, 2 and 4 all bind the query key at parameter index 0.
                SqlStatement statement = (SqlStatement) obj;
                statement.bindString(((TvQuery4) this.target).key, 0);
                return VoidResult.INSTANCE;
            case 1:
                StreamQueries longKeyQuery = (StreamQueries) this.target;
                SqlStatement statement2 = (SqlStatement) obj;
                // The same id is bound at positions 0 through 5, so all six placeholders of the
                // statement receive one value; positions here start at 0.
                long value = longKeyQuery.id;
                statement2.bindLong(0, value);
                statement2.bindLong(1, value);
                statement2.bindLong(2, value);
                statement2.bindLong(3, value);
                statement2.bindLong(4, value);
                statement2.bindLong(5, value);
                return VoidResult.INSTANCE;
            case 2:
                SqlStatement statement3 = (SqlStatement) obj;
                statement3.bindString(((TvQuery4) this.target).key, 0);
                return VoidResult.INSTANCE;
            case 3:
                TvQuery2 tvQuery2 = (TvQuery2) this.target;
                SqlStatement statement4 = (SqlStatement) obj;
                // Scope goes to position 0 and the list items follow from 1 in list order; for
                // scope s and list [a, b] the bindings are 0=s, 1=a, 2=b, so the statement needs
                // one placeholder more than the list has entries.
                statement4.bindString(tvQuery2.scope, 0);
                Iterator iterator = ((List) tvQuery2.argument).iterator();
                int index = 1;
                while (iterator.hasNext()) {
                    statement4.bindString((String) iterator.next(), index);
                    index++;
                }
                return VoidResult.INSTANCE;
            case 4:
                SqlStatement statement5 = (SqlStatement) obj;
                statement5.bindString(((TvQuery4) this.target).key, 0);
                return VoidResult.INSTANCE;
            case 5:
                SqlStatement statement6 = (SqlStatement) obj;
                // One key fills both positions 0 and 1.
                String param = ((TvQuery4) this.target).key;
                statement6.bindString(param, 0);
                statement6.bindString(param, 1);
                return VoidResult.INSTANCE;
            case 6:
                io.ktor.network.sockets.j socket = (io.ktor.network.sockets.j) this.target;
                socket.N();
                return VoidResult.INSTANCE;
            case 7:
                io.ktor.utils.io.t_2 channel = (io.ktor.utils.io.t_2) this.target;
                // The argument is a completion cause; a null cause means normal completion and is
                // ignored, and only a failure is passed on to the target.
                Throwable cause = (Throwable) obj;
                if (cause != null) {
                    channel.b(cause);
                }
                return VoidResult.INSTANCE;
            case 8:
                ResponseHolder responseHolder = (ResponseHolder) this.target;
                // The integer argument becomes the slot index paired with the captured holder; a
                // null argument fails the unboxing with NullPointerException.
                int slotIndex = (Integer) obj;
                return new ResponseSlot(responseHolder, slotIndex);
            case 9:
                HeaderHolder headerHolder = (HeaderHolder) this.target;
                Throwable cause2 = (Throwable) obj;
                // Only a normal completion, signalled by a null cause, finishes the current
                // response builder; on failure nothing is finished here.
                if (cause2 == null) {
                    ((ResponseBuilder) headerHolder.job.current()).finish();
                }
                return VoidResult.INSTANCE;
            case 10:
                LookupTable lookupTable = (LookupTable) this.target;
                String name = (String) obj;
                // Looks the name up in the table's entries; a missing name yields null, and a
                // present value is cast to String.
                return (String) ((Map) lookupTable.entries).get(name);
            case 11:
                JsonObject jsonMap = (JsonObject) this.target;
                String field = (String) obj;
                // Delegates to StationParser to read the named field from the captured JSON
                // object.
                return StationParser.getStringField(jsonMap, field);
            case 12:
                ChannelState channelState = (ChannelState) this.target;
                Throwable cause3 = (Throwable) obj;
                // A null cause is normal completion and leaves the channel state untouched.
                if (cause3 != null) {
                    // A failure that is not already a CancellationException is wrapped in one that
                    // keeps the original as its cause and reuses its message, or the fixed text
                    // when the message is null.
                    CancellationException cancellationException = cause3 instanceof CancellationException ? (CancellationException) cause3 : null;
                    if (cancellationException == null) {
                        String message = cause3.getMessage();
                        if (message == null) {
                            message = "Channel was cancelled";
                        }
                        cancellationException = ExceptionsKt.CancellationException(message, cause3);
                    }
                    // Only the first failure is recorded and the resource closed; later causes
                    // find closedCause already set and change nothing.
                    if (channelState.closedCause == null) {
                        channelState.closedCause = new io.ktor.utils.io.q0_2(cancellationException);
                        channelState.resource.close();
                    }
                }
                return VoidResult.INSTANCE;
            case 13:
                ((Mutex) this.target).unlock(null);
                return VoidResult.INSTANCE;
            case 14:
                PipePair pipePair = (PipePair) this.target;
                Throwable cause4 = (Throwable) obj;
                // A failure fails the output side first and then cancels the input side with the
                // same cause; a null cause touches neither.
                if (cause4 != null) {
                    pipePair.output.failWith(cause4);
                }
                if (cause4 != null) {
                    pipePair.input.cancelWith(cause4);
                }
                return VoidResult.INSTANCE;
            case 15:
                // Renders one collection element for a string form, and prints a placeholder
                // instead of recursing when the collection contains itself.
                return ((AbstractCollection) this.target) == obj ? "(this Collection)" : String.valueOf(obj);
            case 16:
                ((Transaction) this.target).pendingTables.add((String) obj);
                return VoidResult.INSTANCE;
            case 17:
                ((LinkedHashSet) this.target).add((String) obj);
                return VoidResult.INSTANCE;
            case 18:
                ExecutableQuery storeSession = (ExecutableQuery) this.target;
                CursorReader cursorReader = (CursorReader) obj;
                // Applies the query's mapper to each row until moveToNext returns false; an empty
                // cursor yields an empty list.
                ArrayList arrayList = new ArrayList();
                while (cursorReader.cursor.moveToNext()) {
                    arrayList.add(((Function1) storeSession.getMapper()).invoke(cursorReader));
                }
                return new ResultValue(arrayList);
            case 19:
                ExecutableQuery storeSession2 = (ExecutableQuery) this.target;
                CursorReader cursorReader2 = (CursorReader) obj;
                Cursor cursor = cursorReader2.cursor;
                // Zero rows give a ResultValue holding null.
                if (!cursor.moveToNext()) {
                    return new ResultValue(null);
                }
                Object row = ((Function1) storeSession2.getMapper()).invoke(cursorReader2);
                // Exactly one row gives that mapped row; a second row leads to Failures.fail with
                // the query.
                if (!cursor.moveToNext()) {
                    return new ResultValue(row);
                }
                Failures.fail(storeSession2, "ResultSet returned more than 1 row for ");
                // null is returned only if Failures.fail returns normally.
                return null;
            case 20:
                ((io.ktor.network.sockets.k_2) this.target).close();
                return VoidResult.INSTANCE;
            case 21:
                Map headers = (Map) this.target;
                HttpRequestBuilder request = (HttpRequestBuilder) obj;
                // The fixed User-Agent is added first and then each map entry in iteration order,
                // so map entries are added after it; keys and values must be Strings.
                UtilsKt.header(request, "User-Agent", "Zap/0.1.0");
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    UtilsKt.header(request, (String) entry.getKey(), (String) entry.getValue());
                }
                return VoidResult.INSTANCE;
            case 22:
                MetaintReceiver receiver = (MetaintReceiver) this.target;
                HttpResponse response = (HttpResponse) obj;
                // The icy-metaint value is trimmed and parsed in base 10, and only a positive
                // result is passed on, otherwise null: " 16000 " gives 16000, while "0", "-5",
                // "abc" or a missing header give null.
                String header = response.getHeaders().get("icy-metaint");
                Integer num = null;
                if (header != null) {
                    String trimmed = StringsKt.trim(header).toString();
                    Integer parsed = StringsKt.toIntOrNull(trimmed, 10);
                    if (parsed != null && parsed.intValue() > 0) {
                        num = parsed;
                    }
                }
                receiver.accept(num);
                return VoidResult.INSTANCE;
            case 23:
                app.server.MediaServer mediaServer = (app.server.MediaServer) this.target;
                Route routeEntry = (Route) obj;
                // Registers one GET route whose last segment captures the rest of the path,
                // handled by FileDownloadCoroutine bound to the server.
                RoutingBuilderKt.get(routeEntry, "/m/{box}/{kind}/{id}/{path...}", new FileDownloadCoroutine(mediaServer, null));
                return VoidResult.INSTANCE;
            case 24:
                PeerClient peerClient = (PeerClient) this.target;
                Route routeEntry2 = (Route) obj;
                Set allowedKinds = PeerClient.ALLOWED_KINDS;
                // Registers the peer endpoints under /peer/v1; BackgroundSyncCoroutine serves both
                // /info and /file, told apart by its last argument, 0 or 1.
                RoutingBuilderKt.post(routeEntry2, "/peer/v1/join", new SessionConnectTask(peerClient, null));
                RoutingBuilderKt.get(routeEntry2, "/peer/v1/join/{req}", new StatusRelayJob(peerClient, null));
                RoutingBuilderKt.post(routeEntry2, "/peer/v1/easy/pair", new LicenseSyncCoroutine(peerClient, null));
                RoutingBuilderKt.get(routeEntry2, "/peer/v1/info", new BackgroundSyncCoroutine(peerClient, null, 0));
                RoutingBuilderKt.post(routeEntry2, "/peer/v1/hello", new CachedResponseLoader(peerClient, null));
                RoutingBuilderKt.post(routeEntry2, "/peer/v1/confirm", new ResumableTask(peerClient, null));
                RoutingBuilderKt.post(routeEntry2, "/peer/v1/call", new SaveCacheJob(peerClient, null));
                RoutingBuilderKt.post(routeEntry2, "/peer/v1/file", new BackgroundSyncCoroutine(peerClient, null, 1));
                return VoidResult.INSTANCE;
            case 25:
                Binding[] bindings = (Binding[]) this.target;
                ChannelInfo channelInfo = (ChannelInfo) obj;
                // Appends the captured bindings in array order to the channel's element
                // collection.
                Collection collection = channelInfo.elements;
                List asList = Arrays.asList(bindings);
                collection.addAll(asList);
                return VoidResult.INSTANCE;
            case 26:
                ShutdownHook shutdownHook = (ShutdownHook) this.target;
                try {
                    // removeShutdownHook throws IllegalStateException once the JVM is already
                    // shutting down; that case is swallowed so the callback still completes.
                    Runtime.getRuntime().removeShutdownHook(shutdownHook);
                } catch (IllegalStateException ignored) {
                }
                return VoidResult.INSTANCE;
            case 27:
                ApiRequest apiRequest = (ApiRequest) this.target;
                Route routeEntry3 = (Route) obj;
                // The same /s/{token} path is served for GET and POST by RedeemLinkJob, with last
                // argument 0 for GET and 1 for POST.
                RoutingBuilderKt.get(routeEntry3, "/s/{token}", new RedeemLinkJob(apiRequest, null, 0));
                RoutingBuilderKt.post(routeEntry3, "/s/{token}", new RedeemLinkJob(apiRequest, null, 1));
                return VoidResult.INSTANCE;
            case 28:
                ZapHandler zapHandler = (ZapHandler) this.target;
                Route routeEntry4 = (Route) obj;
                // GET and POST on /f/{token} go to different handlers, both bound to the same
                // ZapHandler.
                RoutingBuilderKt.get(routeEntry4, "/f/{token}", new DiscoveryCoroutine(zapHandler, null, 18));
                RoutingBuilderKt.post(routeEntry4, "/f/{token}", new PhotoUploadHandler(zapHandler, null));
                return VoidResult.INSTANCE;
            default:
                ClientSettings clientSettings = (ClientSettings) this.target;
                Throwable cause5 = (Throwable) obj;
                // the last holder closes or cancels the client
                if (ClientCounters.REF_COUNT.decrementAndGet(clientSettings) <= 0) {
                    // Normal completion closes the client; a failure instead cancels its scope
                    // with a CancellationException, wrapping any other cause under the fixed
                    // message.
                    if (cause5 == null) {
                        clientSettings.close();
                    } else {
                        CancellationException cancellationException2 = cause5 instanceof CancellationException ? (CancellationException) cause5 : null;
                        if (cancellationException2 == null) {
                            cancellationException2 = ExceptionsKt.CancellationException("Client scope is canceled", cause5);
                        }
                        CoroutineScopeKt.cancel(clientSettings, cancellationException2);
                    }
                }
                return VoidResult.INSTANCE;
        }
    }
}
