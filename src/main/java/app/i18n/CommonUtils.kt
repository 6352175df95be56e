@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.i18n

import app.media2.Localizer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Translates a German source text into the current language and fills its {name} placeholders
 * from args. The other names below are the same call under the names the callers use.
 */
fun formatTemplate(template: String, vararg args: Pair<String, Any?>): String =
    Localizer.translate(template, mapOf(*args))

fun translate(template: String, vararg args: Pair<String, Any?>): String = formatTemplate(template, *args)

fun tr(template: String, vararg args: Pair<String, Any?>): String = formatTemplate(template, *args)

fun i18n(template: String, vararg args: Pair<String, Any?>): String = formatTemplate(template, *args)

fun localized(template: String, vararg args: Pair<String, Any?>): String = formatTemplate(template, *args)

fun localize(template: String, vararg args: Pair<String, Any?>): String = formatTemplate(template, *args)

fun asText(template: String, vararg args: Pair<String, Any?>): String = formatTemplate(template, *args)

fun format(template: String, vararg args: Pair<String, Any?>): String = formatTemplate(template, *args)

/** formatTemplate on the text it is called on, as the recording's finisher calls it. */
@JvmName("formatThis")
fun String.formatTemplate(vararg args: Pair<String, Any?>): String = formatTemplate(this, *args)

/** Runs of whitespace become one space, and the ends are trimmed. */
fun String.normalizeWhitespace(): String = trim().replace(Regex("\\s+"), " ")

/** Runs [body] in one transaction of the app database. */
fun invokeVoid(database: app.seed.shuffle.StoreSession, body: Function1<Any?, Any?>) {
    database.transaction(body)
}

/** Runs [body] in one transaction of the app database and returns its result. */
fun invokeForResult(database: app.seed.shuffle.StoreSession, body: Function1<Any?, Any?>): Any? = database.transactionWithResult(body)

/** The serializer that also takes null. */
fun <T : Any> wrapIfNotNullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
