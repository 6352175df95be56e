/*
 * Answers Flutter message-channel calls for app management, with the operation fixed by kind at
 * construction. Cases 0 to 4 and the default act on the shared FamilyAppManager in bridge and
 * reply at once with either an ErrorFormatter.success list or a three-element error list. Cases 5,
 * 6, 8 and 9 launch a LoadPagesCoroutine in modes 0 to 3, and case 7 launches a BackupTask, on a
 * scope over IoDispatcher.instance, handing them cb so they can reply later. Cases 2 and 3 share
 * the progress map and the cancelled set.
 */
package app.sync;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel;
import catalog.Catalog;
import collections.Lists;
import common.ErrorFormatter;
import kotlinx.coroutines.Dispatchers;
import coroutines.CoroutineScopes;
import dispatch.IoDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * kind is final and picks the branch, so each instance serves one operation; several instances can
 * share one manager.
 */
public final class ActionHandler implements BasicMessageChannel.MessageHandler {
	public final int kind;
	public final FamilyAppManager bridge;

	public ActionHandler(FamilyAppManager manager, int kind) {
		this.kind = kind;
		bridge = manager;
	}

	@Override
	public final void onMessage(Object args_obj, final BasicMessageChannel.Reply cb) {
		// Any kind other than 0 to 9 falls to the default uninstall branch.
		switch (kind) {
			case 0 -> {
				Activity activity = bridge.activity;
				// args_obj must be a List whose first element is a String; these casts run before
				// the try, so a mismatch is not turned into an error reply.
				List<?> args = (List<?>) args_obj;
				final String pkg_name = (String) args.get(0);
				List updFreeSource;
				try {
					PackageManager pm = activity.getPackageManager();
					List catalogEntries = Catalog.entries;
					// Only packages under this prefix can be launched, and pkg_name is the suffix:
					// "zap" becomes "com.talnotia.media.zap".
					String full = "com.talnotia.media.".concat(pkg_name);
					boolean success = false;
					// prefer the TV launcher entry, fall back to the regular one
					Intent launch_Intent = pm.getLeanbackLaunchIntentForPackage(full);
					// The fallback lookup runs only when there is no leanback intent; if both
					// lookups return null, nothing starts and the reply is success(false), not an
					// error.
					if (launch_Intent != null || (launch_Intent = pm.getLaunchIntentForPackage(full)) != null) {
						// Intent.addFlags returns the same Intent, so reusable_Intent and
						// launch_Intent are one object.
						Intent reusable_Intent = launch_Intent.addFlags(268435456);
						// success is set before the start and reset if the start throws either
						// listed exception, so true means startActivity returned normally; other
						// throwables go to the outer catch.
						success = true;
						try {
							activity.startActivity(reusable_Intent);
						} catch (ActivityNotFoundException | SecurityException ignore) {
							success = false;
						}
					}
					updFreeSource = ErrorFormatter.success(success);
				} catch (final Throwable e) {
					// An ApiException keeps its code, message and details; any other throwable
					// becomes [simple class name, toString(), cause and stack trace text], so both
					// error shapes have three elements. The other synchronous cases handle errors
					// the same way.
					if (e instanceof ApiException ae)
						updFreeSource = Lists.listOf(ae.code, ae.message, ae.details);
					else {
						String name = Log.getStackTraceString(e);
						String cause = BuilderHelper.describeError("Cause: ", e.getCause(), ", Stacktrace: ", name);
						updFreeSource = Lists.listOf(new String[]{
								e.getClass().getSimpleName(),
								e.toString(),
								cause
						});
					}
				}
				// Replying after the try/catch makes this case answer exactly once, on success or
				// failure.
				cb.reply(updFreeSource);
			}
			case 1 -> {
				List ls = (List) args_obj;
				final String pkg_name_2 = (String) ls.get(0);
				List updFreeSource2;
				try {
					// A true reply only means startInstall returned without throwing; progress is
					// read through case 2.
					bridge.startInstall(pkg_name_2);
					updFreeSource2 = ErrorFormatter.success(Boolean.TRUE);
				} catch (final Throwable exc) {
					if (exc instanceof ApiException ae2)
						updFreeSource2 = Lists.listOf(ae2.code, ae2.message, ae2.details);
					else {
						String name = Log.getStackTraceString(exc);
						String cause = BuilderHelper.describeError("Cause: ", exc.getCause(), ", Stacktrace: ", name);
						updFreeSource2 = Lists.listOf(new String[]{
								exc.getClass().getSimpleName(),
								exc.toString(),
								cause
						});
					}
				}
				cb.reply(updFreeSource2);
			}
			case 2 -> {
				List lst2 = (List) args_obj;
				final String pkg_name_3 = (String) lst2.get(0);
				List updFreeSource3;
				try {
					// A package with no entry reports FamilyAppManager.IDLE_STATE rather than the
					// map's null; after case 3 removes an entry, this is what the caller sees.
					Object state = bridge.progress.get(pkg_name_3);
					if (state == null) {
						state = FamilyAppManager.IDLE_STATE;
					}
					updFreeSource3 = ErrorFormatter.success(state);
				} catch (final Throwable exc2) {
					if (exc2 instanceof ApiException ae3)
						updFreeSource3 = Lists.listOf(ae3.code, ae3.message, ae3.details);
					else {
						String name = Log.getStackTraceString(exc2);
						String cause = BuilderHelper.describeError("Cause: ", exc2.getCause(), ", Stacktrace: ", name);
						updFreeSource3 = Lists.listOf(new String[]{
								exc2.getClass().getSimpleName(),
								exc2.toString(),
								cause
						});
					}
				}
				cb.reply(updFreeSource3);
			}
			case 3 -> {
				List lstCancel = (List) args_obj;
				final String pkg_name_4 = (String) lstCancel.get(0);
				List updFreeSource4;
				try {
					// The package is marked cancelled first, then its progress entry is dropped,
					// so a later case 2 call answers IDLE_STATE for it.
					ConcurrentHashMap.KeySetView ks = bridge.cancelled;
					ks.add(pkg_name_4);
					FamilyAppManager familyAppManager = bridge;
					familyAppManager.progress.remove(pkg_name_4);
					updFreeSource4 = ErrorFormatter.success(null);
				} catch (final Throwable e_cancel) {
					if (e_cancel instanceof ApiException ae4)
						updFreeSource4 = Lists.listOf(ae4.code, ae4.message, ae4.details);
					else {
						String name = Log.getStackTraceString(e_cancel);
						String cause = BuilderHelper.describeError("Cause: ", e_cancel.getCause(), ", Stacktrace: ", name);
						updFreeSource4 = Lists.listOf(new String[]{
								e_cancel.getClass().getSimpleName(),
								e_cancel.toString(),
								cause
						});
					}
				}
				cb.reply(updFreeSource4);
			}
			case 4 -> {
				List updFreeSource5;
				try {
					FamilyAppManager familyAppManager2 = bridge;
					familyAppManager2.openUnknownSourcesSettings();
					updFreeSource5 = ErrorFormatter.success(null);
				} catch (final Throwable exc3) {
					if (exc3 instanceof ApiException ae5)
						updFreeSource5 = Lists.listOf(ae5.code, ae5.message, ae5.details);
					else {
						String name = Log.getStackTraceString(exc3);
						String cause = BuilderHelper.describeError("Cause: ", exc3.getCause(), ", Stacktrace: ", name);
						updFreeSource5 = Lists.listOf(new String[]{
								exc3.getClass().getSimpleName(),
								exc3.toString(),
								cause
						});
					}
				}
				cb.reply(updFreeSource5);
			}
			case 5 -> {
				CoroutineDispatcher ctx = Dispatchers.getDefault();
				// onMessage returns right after launching, and answering cb is left to the
				// coroutine. The last LoadPagesCoroutine argument is the mode: 0 here, 1 in case
				// 6, 2 in case 8 and 3 in case 9.
				CoroutineScopes.launch(CoroutineScopes.scopeOf(IoDispatcher.instance), null, null,
						new LoadPagesCoroutine(bridge, cb, null, 0), 3);
			}
			case 6 -> {
				CoroutineDispatcher ctx2 = Dispatchers.getDefault();
				CoroutineScopes.launch(CoroutineScopes.scopeOf(IoDispatcher.instance), null, null,
						new LoadPagesCoroutine(bridge, cb, null, 1), 3);
			}
			case 7 -> {
				// args_obj must hold two Strings, which are passed to BackupTask in order.
				List pair = (List) args_obj;
				final String first_app = (String) pair.get(0);
				final String second_app = (String) pair.get(1);
				CoroutineDispatcher ctx3 = Dispatchers.getDefault();
				CoroutineScopes.launch(CoroutineScopes.scopeOf(IoDispatcher.instance), null, null,
						new BackupTask(bridge, first_app, second_app, cb, null, 4), 3);
			}
			case 8 -> {
				CoroutineDispatcher ctx4 = Dispatchers.getDefault();
				CoroutineScopes.launch(CoroutineScopes.scopeOf(IoDispatcher.instance), null, null,
						new LoadPagesCoroutine(bridge, cb, null, 2), 3);
			}
			case 9 -> {
				CoroutineDispatcher ctx5 = Dispatchers.getDefault();
				CoroutineScopes.launch(CoroutineScopes.scopeOf(IoDispatcher.instance), null, null,
						new LoadPagesCoroutine(bridge, cb, null, 3), 3);
			}
			default -> {
				List ls_dummy = (List) args_obj;
				final String pkg_name_5 = (String) ls_dummy.get(0);
				List updFreeSource6;
				try {
					FamilyAppManager familyAppManager3 = bridge;
					// Whatever uninstall returns becomes the success value.
					updFreeSource6 = ErrorFormatter.success(familyAppManager3.uninstall(pkg_name_5));
				} catch (final Throwable e6) {
					if (e6 instanceof ApiException ae6)
						updFreeSource6 = Lists.listOf(ae6.code, ae6.message, ae6.details);
					else {
						String name = Log.getStackTraceString(e6);
						String cause = BuilderHelper.describeError("Cause: ", e6.getCause(), ", Stacktrace: ", name);
						updFreeSource6 = Lists.listOf(new String[]{
								e6.getClass().getSimpleName(),
								e6.toString(),
								cause
						});
					}
				}
				cb.reply(updFreeSource6);
			}
		}
	}
}
