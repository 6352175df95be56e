/*
 * Handles an alarm broadcast by fetching the shared ChannelRepository and starting a
 * DiscoveryCoroutine on the IO dispatcher. The PendingResult from goAsync is handed to that
 * coroutine.
 */
package com.talnotia.media.zap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.sync.AppBootstrap;
import app.sync.DiscoveryCoroutine;

import app.media2.ChannelRepository;
import dispatch.IoDispatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutines.CoroutineScopes;

/** Arbeitet den Plan-Alarm in einem Hintergrund-Job ab; goAsync hält den Broadcast offen. */
public final class PlanAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // goAsync must run before onReceive returns, and the broadcast counts as unfinished until
        // finish is called on this result.
        final PendingResult pending = goAsync();
        final ChannelRepository service = AppBootstrap.INSTANCE.getOrCreateService(context);
        CoroutineScopes.launch(CoroutineScopes.scopeOf(IoDispatcher.dispatcher), null, null, new DiscoveryCoroutine(service, pending, null, 2), 3);
    }
}
