package io.legado.app.utils

/** The message to show for this error: its localized message, or its class name without one. */
fun Throwable.toErrorMessage(): String = localizedMessage ?: javaClass.name

fun Throwable.printOnDebug() = printStackTrace()

val Throwable.stackTraceStr: String
    get() = stackTraceToString()
