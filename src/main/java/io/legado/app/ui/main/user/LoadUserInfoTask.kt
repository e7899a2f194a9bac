/*
 * Fetches the profile for userId and publishes it through mutableUser. Any failure posts a message
 * and leaves the previous value in place.
 */
package io.legado.app.ui.main.user

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.ReadUserApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun UserHomeViewModel.loadUserInfo() {
    try {
        val response = ReadUserApi.根据uid获取用户信息(userId)
        if (response.hasError()) {
            throw FyInternalException(response.error.message)
        }

        mutableUser.value = response.data
    } catch (e: FyInternalException) {
        MessageStore.post(e.message ?: "获取用户信息失败")
    } catch (e: CancellationException) {
        // Rethrowing keeps cancellation from being shown to the user as an error.
        throw e
    } catch (e: Exception) {
        MessageStore.post("获取用户信息失败")
    }
}
