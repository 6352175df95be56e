/*
 * Flow collector whose reaction to each emitted value depends on kind and on what target holds.
 * Kind 0 treats target as a Context and starts RecordingService when true arrives; kind 1 treats
 * target as that service and either stops it or refreshes its notification from a pair of lists;
 * any other kind passes the value to target as a Consumer. Every branch returns Unit, so emit
 * never suspends.
 */
package app.sync;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talnotia.media.zap.RecordingService;
import kotlin.Pair;
import kotlin.Unit;
import java.util.function.Consumer;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class ServiceActionHandler implements FlowCollector {
    public final int kind;
    public final Object target;

    public ServiceActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object arg, Continuation continuation) {
        switch (kind) {
            default:
                Unit u = Unit.INSTANCE;
                ((Consumer) target).accept(arg);
                return u;
            case 0: {
                Unit u2 = Unit.INSTANCE;
                Object obj2 = arg;
                // A false emission does nothing; only true starts the service.
                if (((Boolean) obj2).booleanValue()) {
                    int i = RecordingService.IDLE;
                    Context ctx = (Context) target;
                    Intent intent = new Intent(ctx, RecordingService.class);
                    try {
                        int i2 = Build.VERSION.SDK_INT;
                        // From API 26 on, that is above 25, the foreground start call is used;
                        // earlier versions use startService. Any throw from either call is dropped
                        // and emit still returns Unit.
                        if (i2 > 25) {
                            ctx.startForegroundService(intent);
                        } else {
                            ctx.startService(intent);
                        }
                    } catch (Throwable th) {

                    }
                }
                return u2;
            }
            case 1: {
                Unit u3 = Unit.INSTANCE;
                Pair pair = (Pair) arg;
                RecordingService svc = (RecordingService) target;
                List firstItems = (List) pair.getFirst();
                List secondItems = (List) pair.getSecond();
                // Two empty lists mean nothing is left to show: locks are released, then the
                // service leaves the foreground and stops itself.
                if (firstItems.isEmpty() && secondItems.isEmpty()) {
                    int i3 = RecordingService.IDLE;
                    svc.releaseLocks();
                    svc.stopForeground(1);
                    svc.stopSelf();
                } else {
                    NotificationManager nm = svc.getSystemService(NotificationManager.class);
                    if (nm != null) {
                        // Posting under the fixed id 7 replaces the previous notification rather
                        // than adding one; nothing is posted if the NotificationManager lookup
                        // returns null.
                        nm.notify(7, svc.buildNotification(firstItems, secondItems));
                    }
                }
                return u3;
            }
        }
    }
}
