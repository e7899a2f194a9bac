package io.legado.app.help

/** Hands out the backend's REST API (find-book posts, answers and the message centre). */
object ApiProvider {

    fun getApi(): FuyouApi = FuyouApi
}
