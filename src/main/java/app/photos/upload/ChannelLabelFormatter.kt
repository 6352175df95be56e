package app.photos.upload

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get

/**
 * Routes of the setup page's link server (TaskLambda variant 4): the page under its token path.
 * A path with another token is answered with 404.
 */
class ChannelLabelFormatter(private val page: SetupPage, private val kind: Int) : (Routing) -> Unit {
    override fun invoke(routing: Routing) {
        routing.get("/b/{token}") {
            if (!page.isToken(call.parameters["token"])) {
                call.respondText("", status = HttpStatusCode.NotFound)
            } else {
                call.respondText(page.renderPage(null), page.htmlType)
            }
        }
    }
}
