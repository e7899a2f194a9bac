/*
 * Counts countdownTime down once per second while the code is marked sent, then clears the sent
 * flag and restores 60. Starting from 60, the reset happens after 61 seconds.
 */
package io.legado.app.ui.main.login

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun countdownLambda(
    isVerificationCodeSent: MutableState<Boolean>,
    countdownTime: MutableState<Int>
) {
    if (!isVerificationCodeSent.value) {
        return
    }
    for (i in countdownTime.value downTo 0) {
        delay(1000)
        countdownTime.value = i
        if (i == 0) {
            // 将状态重置为发送前的状态，允许用户重新发送
            isVerificationCodeSent.value = false
            countdownTime.value = 60
        }
    }
}
