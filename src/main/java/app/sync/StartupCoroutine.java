/*
 * One suspend lambda class carrying four small jobs, chosen by type. Type 0 picks the preferred
 * sibling license for an AppRepository's context and wraps it in SiblingLicenseData. Type 1
 * inspects the request attributes of an HTTP response, type 2 loads the sibling license list for a
 * Context, and any other type starts an EmbeddedServer and returns it. invoke always builds a
 * fresh instance through create and then runs invokeSuspend with Unit, and every branch rethrows a
 * failed resume result through throwOnFailure.
 */
package app.sync;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import license.SiblingLicense;
import license.SiblingLicenses;
import io.ktor.server.engine.EmbeddedServer;
import kotlin.text.StringsKt;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int type;
    public Object arg;

    /**
     * type fixes the job for the lifetime of the instance, and arg must match it: an AppRepository
     * for 0, a Context for 2 and an EmbeddedServer for any other value. For type 1, create sets
     * arg to the HttpResponse after construction.
     */
    public StartupCoroutine(Object arg, Continuation completion, int type) {
        super(2, completion);
        this.type = type;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (type) {
            case 0:
                return ((StartupCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            // For the response job, the lambda's result is discarded and null is returned.
            case 1:
                {
                    ((StartupCoroutine) create((io.ktor.client.statement.HttpResponse) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                    return null;
                }
            case 2:
                return ((StartupCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StartupCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        switch (type) {
            case 0:
                return new StartupCoroutine((AppRepository) arg, p2, 0);
            case 1:
                {
                    // The 2 is the lambda arity, not the type: this constructor always sets type
                    // to 1.
                    StartupCoroutine copy = new StartupCoroutine(2, p2);
                    copy.arg = p1;
                    return copy;
                }
            case 2:
                return new StartupCoroutine((Context) arg, p2, 2);
            default:
                return new StartupCoroutine((EmbeddedServer) arg, p2, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int type = this.type;
        SiblingLicenseData license = null;
        switch (type) {
            case 0:
                {
                    ResultKt.throwOnFailure(result);
                    SiblingLicenses store = SiblingLicenses.INSTANCE;
                    Context context = ((AppRepository) arg).context;
                    // A lower index means a preferred status, so licensed beats trial and trial
                    // beats expired; any other status is dropped by the filter below.
                    List allowed = CollectionsKt.listOf(new String[]{"licensed", "trial", "expired"});
                    ArrayList licenses = SiblingLicenses.load(context);
                    ArrayList matches = new ArrayList<>();
                    for (Object item : licenses) {
                        Object cast;
                        Object element = cast = item;
                        if (CollectionsKt.contains(allowed, ((SiblingLicense) cast).status)) {
                            matches.add(element);
                        }
                    }
                    // Keep the match whose status comes earliest in the allowed order.
                    Iterator iterator = matches.iterator();
                    Object best;
                    // With no matches, best stays null and the method returns null.
                    if (!iterator.hasNext()) {
                        best = null;
                    } else {
                        best = iterator.next();
                        if (iterator.hasNext()) {
                            int indexOf = allowed.indexOf(((SiblingLicense) best).status);
                            do {
                                Object candidate;
                                Object candidateItem = candidate = iterator.next();
                                int candidateRank = allowed.indexOf(((SiblingLicense) candidate).status);
                                // The strict comparison keeps the earlier item on a tie. For
                                // statuses trial, expired and licensed, the ranks are 1, 2 and 0,
                                // so the third item wins.
                                if (indexOf > candidateRank) {
                                    best = candidateItem;
                                    indexOf = candidateRank;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    SiblingLicense entry = (SiblingLicense) best;
                    if (entry != null) {
                        String name = entry.packageName;
                        // Takes the text after the last dot of the package name, or the whole name
                        // when there is no dot, and upper-cases its first letter; a.b.notes yields
                        // Notes, and an empty segment stays empty.
                        String raw = StringsKt.substringAfterLast(name, '.', name);
                        String title = raw.length() > 0 ? Character.toUpperCase(raw.charAt(0)) + raw.substring(1) : raw;
                        String desc = entry.status;
                        // A null status would become an empty string, but every matched entry
                        // carries one of the allowed statuses, since the filter rejects null.
                        String text = desc == null ? "" : desc;
                        Long expiry = entry.expiry;
                        String tag = entry.tag;
                        license = new SiblingLicenseData(title, text, expiry, tag);
                    }
                    return license;
                }
            case 1:
                {
                    io.ktor.client.statement.HttpResponse source = (io.ktor.client.statement.HttpResponse) arg;
                    ResultKt.throwOnFailure(result);
                    if (source.getCall().getRequest().getAttributes().getOrNull(b5.d_2.b) != null) {
                        k1.n_2.b();
                    }
                    return null;
                }
            case 2:
                {
                    ResultKt.throwOnFailure(result);
                    SiblingLicenses store = SiblingLicenses.INSTANCE;
                    return SiblingLicenses.load((Context) arg);
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    EmbeddedServer sender = (EmbeddedServer) arg;
                    // start(false) returns without waiting for the server to stop, so the
                    // coroutine completes with the running server.
                    sender.start(false);
                    return sender;
                }
        }
    }

    /**
     * Used only by create for job 1, which sets arg right after construction.
     */
    public StartupCoroutine(int arity, Continuation completion) {
        super(arity, completion);
        this.type = 1;
    }
}
