package app.xtream

import iptv.xtream.ApiRequest
import kotlinx.serialization.json.JsonObject

/** The Xtream-Codes client, as the catalogue loaders name it. */
typealias XtreamApi = XtreamClient

/** The categories of one list call ([action], e.g. get_vod_categories), by id. */
suspend fun XtreamClient.fetchCategories(account: ApiRequest, action: String): Map<String, Any?> = fetchMap(account, action)

/** Hands each item of one list call ([action], e.g. get_vod_streams) to [onItem], streamed. */
suspend fun XtreamClient.streamItems(account: ApiRequest, action: String, onItem: (JsonObject) -> Unit) = request(account, action, onItem)
