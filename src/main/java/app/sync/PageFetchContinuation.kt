/*
 * Runs one of thirty page or query requests against an AppRepository inside a coroutine and sends
 * the outcome back through a ChannelHandler as a list. PageFetchContinuation is the entry point.
 * It is started with a completion, its invoke runs load, and load picks one top-level loader by
 * the variant number. Each loader makes a single repository or api call and turns the result into
 * a list with ErrorFormatter.runSettingsPage. If anything is thrown, the loader builds a
 * three-element error list instead, and in both cases it calls reply once. The loaders share no
 * state beyond the service and callback they are handed.
 */
package app.sync

import android.util.Log
import app.media2.ChannelQueryLambda
import app.media2.RepositoryCoroutine
import app.sync.PigeonReply as ChannelHandler
import common.ErrorFormatter

/**
 * Has executeAndWrap run a PageLoadCoroutine built with number 1. load reaches this loader through
 * variant 0, so the variant index and the number handed to the request are not the same value.
 */
suspend fun loadPageVariant1(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    // Declared without a value, which Kotlin's definite-assignment rule accepts because the try
    // and both catch branches each assign it before reply reads it.
    var settings: List<Any?>
    // The try covers both the call and the conversion. A Throwable thrown inside runSettingsPage
    // therefore also becomes an error list instead of escaping the coroutine.
    try {
        val config = service.executeAndWrap(PageLoadCoroutine(service, pageKey, null, 1))
        // On success the reply is whatever list runSettingsPage builds from the returned value.
        // That list's shape is decided there, not in this function.
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        // An ApiException is flattened to its code, reason and detail in that order, so the
        // receiver gets the exception's own fields rather than a class name.
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            // Any other Throwable becomes three strings: the simple class name, its toString, and
            // the cause followed by the full stack trace. For example, an
            // IllegalStateException("x") with no cause gives "IllegalStateException",
            // "java.lang.IllegalStateException: x" and "Cause: null, Stacktrace: " followed by the
            // trace.
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    // Placed after the try/catch so it runs on the success path and the failure path alike, giving
    // one reply per call. The receiver can tell success from failure only by the list's contents.
    callback.reply(settings)
}

/**
 * Same flow as loadPageVariant1, but the PageLoadCoroutine receives number 4. load reaches it
 * through variant 1.
 */
suspend fun loadPageVariant4(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.executeAndWrap(PageLoadCoroutine(service, pageKey, null, 4))
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * The key is nullable here and goes to loadAlbums unchanged. load passes the raw key, so a missing
 * argument reaches the repository instead of throwing first. Reached through variant 2.
 */
suspend fun loadAlbumsPage(service: AppRepository, pageKey: String?, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.loadAlbums(pageKey)
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Runs a ChannelQueryLambda numbered 7 through service.api.withDispatcher rather than through
 * executeAndWrap on the repository. Reached through variant 3.
 */
suspend fun runQuery7(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        // The dispatcher's return value is dropped, so only whether this call throws changes what
        // is replied.
        service.api.withDispatcher(ChannelQueryLambda(service.api, pageKey, null, 7))
        // The call yields no value, so the reply carries null
        settings = ErrorFormatter.runSettingsPage(null)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    // On success the list comes from runSettingsPage(null), whatever that yields for a null value.
    // It is the same for every successful call of this loader.
    callback.reply(settings)
}

/**
 * Same flow as runQuery7 with the lambda numbered 8, reached through variant 4.
 */
suspend fun runQuery8(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        service.api.withDispatcher(ChannelQueryLambda(service.api, pageKey, null, 8))
        // The call yields no value, so the reply carries null
        settings = ErrorFormatter.runSettingsPage(null)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Same flow as runQuery7 with the lambda numbered 5, reached through variant 5.
 */
suspend fun runQuery5(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        service.api.withDispatcher(ChannelQueryLambda(service.api, pageKey, null, 5))
        // The call yields no value, so the reply carries null
        settings = ErrorFormatter.runSettingsPage(null)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Same flow as runQuery7 with the lambda numbered 6, reached through variant 6.
 */
suspend fun runQuery6(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        service.api.withDispatcher(ChannelQueryLambda(service.api, pageKey, null, 6))
        // The call yields no value, so the reply carries null
        settings = ErrorFormatter.runSettingsPage(null)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Same flow as runQuery7 with the lambda numbered 15, reached through variant 7.
 */
suspend fun runQuery15(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        service.api.withDispatcher(ChannelQueryLambda(service.api, pageKey, null, 15))
        // The call yields no value, so the reply carries null
        settings = ErrorFormatter.runSettingsPage(null)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Same flow as runQuery7 with the lambda numbered 24, reached through variant 8. It is the last of
 * the six loaders whose successful reply does not depend on the call's result.
 */
suspend fun runQuery24(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        service.api.withDispatcher(ChannelQueryLambda(service.api, pageKey, null, 24))
        // The call yields no value, so the reply carries null
        settings = ErrorFormatter.runSettingsPage(null)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Takes a nullable key and passes it straight to loadSearchResults. Reached through variant 9 with
 * the raw key.
 */
suspend fun searchResultsPage(service: AppRepository, pageKey: String?, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.loadSearchResults(pageKey)
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Takes a nullable key for loadSeriesList. Reached through variant 10 with the raw key.
 */
suspend fun seriesListPage(service: AppRepository, pageKey: String?, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.loadSeriesList(pageKey)
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Needs a non-null key for loadPodcast. Reached through variant 11, so a null key fails inside
 * load before this function starts.
 */
suspend fun podcastPage(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.loadPodcast(pageKey)
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Builds a SyncCoroutine on service.api without a number. Unlike the runQuery loaders, it keeps
 * the dispatcher's result and converts it. Reached through variant 12.
 */
suspend fun runSyncCoroutine(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        // Whatever withDispatcher returns is what runSettingsPage receives, so the reply depends
        // on this lambda's result.
        val sync = service.api.withDispatcher(SyncCoroutine(service.api, pageKey, null))
        settings = ErrorFormatter.runSettingsPage(sync)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Calls getGroup on the repository with a non-null key. Reached through variant 13.
 */
suspend fun groupPage(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.getGroup(pageKey)
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Calls getTag on the repository with a non-null key. Reached through variant 14.
 */
suspend fun tagPage(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.getTag(pageKey)
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Takes a nullable key for fetchDetails. Reached through variant 15 with the raw key.
 */
suspend fun detailsPage(service: AppRepository, pageKey: String?, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.fetchDetails(pageKey)
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Calls importRadioBrowserLink directly on service.api, with neither withDispatcher nor
 * executeAndWrap around it, and passes the nullable key unchanged. Reached through variant 16.
 */
suspend fun importLinkPage(service: AppRepository, pageKey: String?, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val result = service.api.importRadioBrowserLink(pageKey)
        settings = ErrorFormatter.runSettingsPage(result)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Runs a RepositoryCoroutine numbered 14 through the api dispatcher and converts its result.
 * Reached through variant 17.
 */
suspend fun repositoryCoroutine14Page(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val dispatcher = service.api.withDispatcher(RepositoryCoroutine(service.api, pageKey, null, 14))
        settings = ErrorFormatter.runSettingsPage(dispatcher)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Runs a RepositoryCoroutine numbered 0 but, unlike the number-14 loader, drops the result. A
 * successful call therefore replies with the null conversion. Reached through variant 18.
 */
suspend fun repositoryCoroutine0Page(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        service.api.withDispatcher(RepositoryCoroutine(service.api, pageKey, null, 0))
        // The call yields no value, so the reply carries null
        settings = ErrorFormatter.runSettingsPage(null)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * PageLoadCoroutine again, this time numbered 2. Reached through variant 19, well after the
 * number-1 and number-4 loaders at variants 0 and 1.
 */
suspend fun loadPageVariant2(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.executeAndWrap(PageLoadCoroutine(service, pageKey, null, 2))
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Has executeAndWrap run a PageOperation, not a PageLoadCoroutine, numbered 1. Reached through
 * variant 20.
 */
suspend fun loadPageOperation1(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.executeAndWrap(PageOperation(service, pageKey, null, 1))
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * PageOperation numbered 3, reached through variant 21.
 */
suspend fun runPageTask(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.executeAndWrap(PageOperation(service, pageKey, null, 3))
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * PageOperation numbered 0, reached through variant 22. The function name carries no number, so
 * check the constructor's argument when mapping variants.
 */
suspend fun runPageJob(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.executeAndWrap(PageOperation(service, pageKey, null, 0))
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Calls loadDetail with a non-null key. Reached through variant 23.
 */
suspend fun requestPage(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.loadDetail(pageKey)
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Calls loadChapter with a non-null key. Reached through variant 24.
 */
suspend fun requestPageDetails(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.loadChapter(pageKey)
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Takes a nullable key for loadPodcastGroups. Reached through variant 25 with the raw key.
 */
suspend fun requestPageSummary(service: AppRepository, pageKey: String?, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.loadPodcastGroups(pageKey)
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Calls fetchItem with a non-null key. Reached through variant 26.
 */
suspend fun requestPageBody(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.fetchItem(pageKey)
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * PageOperation numbered 7, reached through variant 27. It is the last executeAndWrap loader.
 */
suspend fun runPageOperation(service: AppRepository, pageKey: String, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.executeAndWrap(PageOperation(service, pageKey, null, 7))
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Builds a ChannelQueryLambda with three arguments and no number, passing the nullable key. Like
 * the other query loaders, it discards the result. Reached through variant 28.
 */
suspend fun runPageSync(service: AppRepository, pageKey: String?, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        service.api.withDispatcher(ChannelQueryLambda(service.api, pageKey, null))
        // The call yields no value, so the reply carries null
        settings = ErrorFormatter.runSettingsPage(null)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * Takes a nullable key for loadGenres. It is the target of load's else branch, so it runs for
 * variant 29 and for any other number not matched above.
 */
suspend fun genresPage(service: AppRepository, pageKey: String?, callback: ChannelHandler) {
    var settings: List<Any?>
    try {
        val config = service.loadGenres(pageKey)
        settings = ErrorFormatter.runSettingsPage(config)
    } catch (throwable: Throwable) {
        if (throwable is ApiException) {
            settings = listOf(throwable.code, throwable.reason, throwable.detail)
        } else {
            settings = listOf(
                throwable::class.java.simpleName,
                throwable.toString(),
                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
            )
        }
    }
    callback.reply(settings)
}

/**
 * The page loaders above as the handlers start them: the key, the reply, the launch's completion
 * and the loader's number (0 to 29, in the order the loaders are written).
 */
class PageFetchContinuation(
    private val service: AppRepository,
    /** The argument as the handler passes it: null where Dart may send none. */
    private val key: String?,
    private val callback: ChannelHandler,
    completion: kotlin.coroutines.Continuation<*>?,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /** The key of the loaders that need one. */
    private val pageKey: String get() = key!!

    /** Starts the loader under [completion], as launch does from the handlers. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Wraps load in a suspend lambda so the body can be started by hand with a given
        // continuation, without going through a coroutine builder.
        val body: suspend () -> Unit = { load() }
        // A suspend () -> Unit lambda can be invoked as a one-argument function of its
        // continuation. The call runs load up to its first suspension and returns either its
        // result or the suspended marker. The caller returns that marker so the completion is
        // resumed later. The scope argument plays no part.
        return (body as Function1<kotlin.coroutines.Continuation<Unit>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Unit>)
    }

    /**
     * Maps variant to a loader. The loaders with nullable parameters get key as it is, and the
     * rest get pageKey. For those, a null key makes the !! throw NullPointerException here, before
     * the loader's try, so no reply is sent.
     */
    private suspend fun load() {
        // Any variant outside 0 to 28, such as 29, 30 or -1, falls through to the else branch and
        // runs genresPage rather than failing.
        when (variant) {
            // Example: variant 0 calls loadPageVariant1, whose request is numbered 1. Variant 19
            // calls loadPageVariant2, whose request is numbered 2. The when index only chooses the
            // function.
            0 -> loadPageVariant1(service, pageKey, callback)
            1 -> loadPageVariant4(service, pageKey, callback)
            2 -> loadAlbumsPage(service, key, callback)
            // Variants 3 to 8 all reach ChannelQueryLambda loaders, so a successful reply for any
            // of them carries the null conversion, not data from the call.
            3 -> runQuery7(service, pageKey, callback)
            4 -> runQuery8(service, pageKey, callback)
            5 -> runQuery5(service, pageKey, callback)
            6 -> runQuery6(service, pageKey, callback)
            7 -> runQuery15(service, pageKey, callback)
            8 -> runQuery24(service, pageKey, callback)
            9 -> searchResultsPage(service, key, callback)
            10 -> seriesListPage(service, key, callback)
            11 -> podcastPage(service, pageKey, callback)
            // Variant 12 is the only branch that runs a SyncCoroutine. Its key goes through
            // pageKey, so it must not be null.
            12 -> runSyncCoroutine(service, pageKey, callback)
            13 -> groupPage(service, pageKey, callback)
            14 -> tagPage(service, pageKey, callback)
            15 -> detailsPage(service, key, callback)
            // Variant 16 gets the raw key because importLinkPage accepts null. The key goes to the
            // api without a null check.
            16 -> importLinkPage(service, key, callback)
            17 -> repositoryCoroutine14Page(service, pageKey, callback)
            18 -> repositoryCoroutine0Page(service, pageKey, callback)
            19 -> loadPageVariant2(service, pageKey, callback)
            20 -> loadPageOperation1(service, pageKey, callback)
            21 -> runPageTask(service, pageKey, callback)
            22 -> runPageJob(service, pageKey, callback)
            23 -> requestPage(service, pageKey, callback)
            24 -> requestPageDetails(service, pageKey, callback)
            25 -> requestPageSummary(service, key, callback)
            26 -> requestPageBody(service, pageKey, callback)
            27 -> runPageOperation(service, pageKey, callback)
            // The last explicit branch. runPageSync accepts a null key, so unlike the query
            // variants 3 to 8, this one never throws in load.
            28 -> runPageSync(service, key, callback)
            else -> genresPage(service, key, callback)
        }
    }
}
