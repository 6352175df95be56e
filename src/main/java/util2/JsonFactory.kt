package util2

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Builds a configured [Json] from a `Json { }` builder block. The block may also be one of the
 * app's Function1 classes (from Java or Kotlin), which set the builder's options and return Unit.
 */
object JsonFactory {
    @JvmStatic
    fun create(builderAction: JsonBuilder.() -> Any?): Json = Json { builderAction() }

    operator fun invoke(builderAction: JsonBuilder.() -> Any?): Json = create(builderAction)
}
