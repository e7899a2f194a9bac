package io.legado.app.help.fuyou

import io.legado.app.api.common.fyerrors.Errors

/** A backend reply as TendApi hands it on: whether it failed, its error, message and payload. */
class AnyInterface<T>(private val hasError: Boolean, val error: Errors.Error, val msg: String, val data: T) {
    fun hasError() = hasError
}
