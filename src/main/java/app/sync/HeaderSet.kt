/*
 * Each run method performs one operation through Repository, or through its api object, using the
 * request string and limitDp flag fixed at construction, and then calls
 * bulkFiles.onSettingsChanged once with the outcome. On success it passes a wrapResult value. On
 * any Throwable it passes a three-element list instead. The methods read only constructor values
 * and keep no state of their own, so they can be called in any order and more than once.
 */
package app.sync

import android.util.Log
import app.media4.ChannelHandler
import app.messages.wrapResult

/**
 * All four values are fixed for the object's lifetime, so every run method sees the same request
 * and limitDp.
 */
internal class HeaderSet(
    private val deps: Repository,
    private val request: String,
    private val limitDp: Boolean,
    private val bulkFiles: ChannelHandler
) {
    /**
     * Reports wrapResult(null) once findSelectedUserPlan completes, or an error list if it throws.
     */
    suspend fun run0() {
        bulkFiles.onSettingsChanged(
            try {
                // The success value held by runCatchingCancellable is not used. The success path
                // always reports wrapResult(null), so only an exception thrown out of this call
                // changes what is reported.
                deps.api.runCatchingCancellable { findSelectedUserPlan(request, deps.api, limitDp) }.getOrThrow()
                wrapResult(null)
            } catch (throwable: Throwable) {
                // ApiException is reported as its code, reason and payload. Any other Throwable
                // becomes simple class name, toString and a cause-plus-stack-trace string. For
                // example, IllegalStateException("x") with no cause gives "IllegalStateException",
                // "java.lang.IllegalStateException: x", and a string starting "Cause: null,
                // Stacktrace: ".
                when (throwable) {
                    is ApiException -> listOf(throwable.code, throwable.reason, throwable.payload)
                    else -> listOf(
                        throwable::class.java.simpleName,
                        throwable.toString(),
                        "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
                    )
                }
            }
        )
    }

    /**
     * Same pattern as run0, but the operation is applyProfileLocked and its success value is
     * discarded.
     */
    suspend fun run1() {
        bulkFiles.onSettingsChanged(
            try {
                // getOrThrow rethrows any captured failure so that the catch below turns it into
                // the error list.
                deps.api.runCatchingCancellable { applyProfileLocked(deps.api, request, limitDp) }.getOrThrow()
                wrapResult(null)
            } catch (throwable: Throwable) {
                when (throwable) {
                    is ApiException -> listOf(throwable.code, throwable.reason, throwable.payload)
                    else -> listOf(
                        throwable::class.java.simpleName,
                        throwable.toString(),
                        "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
                    )
                }
            }
        )
    }

    /**
     * Unlike run0, this method reports the operation's return value and not null.
     */
    suspend fun run2() {
        bulkFiles.onSettingsChanged(
            try {
                // listByName is called directly, without runCatchingCancellable, so any exception
                // goes straight to the catch.
                wrapResult(deps.listByName(request, limitDp))
            } catch (throwable: Throwable) {
                when (throwable) {
                    is ApiException -> listOf(throwable.code, throwable.reason, throwable.payload)
                    else -> listOf(
                        throwable::class.java.simpleName,
                        throwable.toString(),
                        "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
                    )
                }
            }
        )
    }

    /**
     * Runs switchPlanLocked and reports wrapResult(null) when it succeeds.
     */
    suspend fun run3() {
        bulkFiles.onSettingsChanged(
            try {
                // Follows run1's argument order: api, request, limitDp.
                deps.api.runCatchingCancellable { switchPlanLocked(deps.api, request, limitDp) }.getOrThrow()
                wrapResult(null)
            } catch (throwable: Throwable) {
                when (throwable) {
                    is ApiException -> listOf(throwable.code, throwable.reason, throwable.payload)
                    else -> listOf(
                        throwable::class.java.simpleName,
                        throwable.toString(),
                        "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
                    )
                }
            }
        )
    }

    /**
     * Runs sendVerificationCode and reports wrapResult(null) when it succeeds.
     */
    suspend fun run4() {
        bulkFiles.onSettingsChanged(
            try {
                // This call takes limitDp first, then api, then request, unlike the other api
                // operations here.
                deps.api.runCatchingCancellable { sendVerificationCode(limitDp, deps.api, request) }.getOrThrow()
                wrapResult(null)
            } catch (throwable: Throwable) {
                when (throwable) {
                    is ApiException -> listOf(throwable.code, throwable.reason, throwable.payload)
                    else -> listOf(
                        throwable::class.java.simpleName,
                        throwable.toString(),
                        "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
                    )
                }
            }
        )
    }

    /**
     * Runs setProfileActive directly on the repository and reports wrapResult(null).
     */
    suspend fun run5() {
        bulkFiles.onSettingsChanged(
            try {
                // Any return value of setProfileActive is dropped, and only a thrown exception
                // changes what is reported.
                deps.setProfileActive(request, limitDp)
                wrapResult(null)
            } catch (throwable: Throwable) {
                when (throwable) {
                    is ApiException -> listOf(throwable.code, throwable.reason, throwable.payload)
                    else -> listOf(
                        throwable::class.java.simpleName,
                        throwable.toString(),
                        "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
                    )
                }
            }
        )
    }

    /**
     * Runs deletePlanAmount through the api wrapper and reports wrapResult(null) when it succeeds.
     */
    suspend fun run6() {
        bulkFiles.onSettingsChanged(
            try {
                deps.api.runCatchingCancellable { deletePlanAmount(deps.api, request, limitDp) }.getOrThrow()
                wrapResult(null)
            } catch (throwable: Throwable) {
                when (throwable) {
                    is ApiException -> listOf(throwable.code, throwable.reason, throwable.payload)
                    else -> listOf(
                        throwable::class.java.simpleName,
                        throwable.toString(),
                        "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
                    )
                }
            }
        )
    }

    suspend fun run7() {
        bulkFiles.onSettingsChanged(
            try {
                // The value returned by deps.runCatchingCancellable is wrapped as is, with no
                // getOrThrow. So the catch handles only what the call itself throws, not a failure
                // it holds.
                wrapResult(
                    deps.runCatchingCancellable {
                        reportStateChange(request, limitDp)
                    }
                )
            } catch (throwable: Throwable) {
                when (throwable) {
                    is ApiException -> listOf(throwable.code, throwable.reason, throwable.payload)
                    else -> listOf(
                        throwable::class.java.simpleName,
                        throwable.toString(),
                        "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
                    )
                }
            }
        )
    }

    /**
     * Follows run7: the wrapper's returned value is reported without unwrapping.
     */
    suspend fun run8() {
        bulkFiles.onSettingsChanged(
            try {
                // Here runCatchingCancellable is called on deps rather than deps.api, as in run7.
                wrapResult(
                    deps.runCatchingCancellable {
                        syncGlobalSettings(request, limitDp)
                    }
                )
            } catch (throwable: Throwable) {
                when (throwable) {
                    is ApiException -> listOf(throwable.code, throwable.reason, throwable.payload)
                    else -> listOf(
                        throwable::class.java.simpleName,
                        throwable.toString(),
                        "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
                    )
                }
            }
        )
    }

    /**
     * Reports the value loaded by loadMessages, or the error list if that call throws.
     */
    suspend fun run9() {
        bulkFiles.onSettingsChanged(
            try {
                wrapResult(deps.loadMessages(request, limitDp))
            } catch (throwable: Throwable) {
                when (throwable) {
                    is ApiException -> listOf(throwable.code, throwable.reason, throwable.payload)
                    else -> listOf(
                        throwable::class.java.simpleName,
                        throwable.toString(),
                        "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
                    )
                }
            }
        )
    }

    /**
     * Reports the result of listFiltered for the same request and flag.
     */
    suspend fun runDefault() {
        bulkFiles.onSettingsChanged(
            try {
                // Called directly like run2, so an exception from listFiltered reaches the catch
                // unchanged.
                wrapResult(deps.listFiltered(request, limitDp))
            } catch (throwable: Throwable) {
                when (throwable) {
                    is ApiException -> listOf(throwable.code, throwable.reason, throwable.payload)
                    else -> listOf(
                        throwable::class.java.simpleName,
                        throwable.toString(),
                        "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
                    )
                }
            }
        )
    }
}
