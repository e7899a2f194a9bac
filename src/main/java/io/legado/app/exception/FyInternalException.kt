package io.legado.app.exception

/** An error reply of the backend (its message), or a failed check before a request. */
class FyInternalException(msg: String?) : Exception(msg)
