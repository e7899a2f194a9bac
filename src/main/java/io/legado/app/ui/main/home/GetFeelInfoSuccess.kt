/*
 * Home state that holds a feel-info response and prints as Success(data=...).
 */
package io.legado.app.ui.main.home

import io.legado.app.api.tend.TendOuterClass

data class GetFeelInfoSuccess(val response: TendOuterClass.GetFeelInfoResponse) : HomeStateBase() {
    override fun toString(): String = "Success(data=$response)"
}
