package io.legado.app.exception

/** A backend or network failure, with the text to show the user. */
class FySysException(msg: String) : Exception(msg)
