package rating

import app.zap.RouteHolder
import app.zap.ZapHandler
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post

/** The rating form behind its token link: GET shows it, POST takes it (ReviewFormCoroutine 0 and 1). */
fun Route.reviewForm(handler: ZapHandler) {
    get("/r/{token}") { ReviewFormCoroutine(handler, 0)(RouteHolder(call)) }
    post("/r/{token}") { ReviewFormCoroutine(handler, 1)(RouteHolder(call)) }
}
