/*
 * Asks the catalog for the earliest upcoming time and sets one broadcast alarm to
 * PlanAlarmReceiver just before it, or cancels that alarm when no time comes back. launchSync runs
 * this on a main-thread scope, and context must be set first or scheduling does nothing.
 */
package app.sync

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.media2.ChannelRepository as CatalogIndex
import com.talnotia.media.zap.PlanAlarmReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object AlarmScheduler {

  /**
   * SupervisorJob keeps one failed launch from cancelling the scope's other coroutines.
   */
  @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

  @JvmField
  var context: Context? = null

  @JvmStatic
  fun launchSync(catalog: CatalogIndex) {
    scope.launch {
      fetchAndSchedule(catalog)
    }
  }

  suspend fun fetchAndSchedule(catalog: CatalogIndex) {
    val items = runCatching { CatalogIndex.runQuery { catalog.routePlayback() } as List<*> }

    // A failed query or a non-Long result becomes null, which cancels the alarm.
    val earliest = runCatching { CatalogIndex.runQuery { catalog.registerMediaEntry() } as Long? }.getOrNull()
    scheduleAlarm(earliest)
  }

  // A null trigger time cancels the pending alarm.
  @JvmStatic
  fun scheduleAlarm(triggerAtMillis: Long?) {
    val ctx = context ?: return
    val am = ctx.getSystemService(AlarmManager::class.java) ?: return
    // The request code and intent are the same on every call, so a new alarm replaces the old one
    // and cancel finds it.
    val pi = PendingIntent.getBroadcast(
      ctx,
      0,
      Intent(ctx, PlanAlarmReceiver::class.java),
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    if (triggerAtMillis == null) {
      am.cancel(pi)
      return
    }

    // Fire 30 s ahead of the target, but never earlier than one second from now.
    val leadMs = 30_000L
    // For example, a trigger 10 s away gives now minus 20 s, which is raised to now plus 1 s.
    val target = (triggerAtMillis - leadMs).coerceAtLeast(System.currentTimeMillis() + 1_000)

    // Without the exact-alarm permission, fall back to an inexact alarm.
    runCatching {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !am.canScheduleExactAlarms()) {
        am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, target, pi)
      } else {
        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, target, pi)
      }
    }
  }
}
