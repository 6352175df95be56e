package app.home

import app.db.LambdaDispatch
import kotlinx.serialization.json.Json
import util2.JsonFactory

// Calls of the home service under the names the connect tasks use (RepositoryCoroutine cases 9 and 12).

/** The JSON settings of the home service bodies. */
val HomeClient.json: Json get() = JsonFactory.create(LambdaDispatch(26))

/** POSTs a body with the device's authorization; the answer body. */
suspend fun HomeClient.post(path: String, body: String): String = sendAuthorized(path, body)

/** The state of a connect request, by its id. */
suspend fun HomeClient.pairingState(id: String): ConnectAnswer = fetchState(id)
