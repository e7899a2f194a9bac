/*
 * Requests an SMS verification code by building a protobuf request that carries the stored refresh
 * token, posting its bytes, and parsing the reply on the IO dispatcher.
 */
package io.legado.app.help.fuyou

import io.legado.app.api.smscode.Smscode
import io.legado.app.exception.FyInternalException
import io.legado.app.help.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SmsCodeApi {
    private const val baseUrl = "smscode/v1/"

    suspend fun 发送短信验证码(phone:String,ticket:String,rendstr:String): Smscode.SendSmsCodeReply {
        // Throws before any network call when no refresh token is stored.
        if(AppConfig.refreshToken.isEmpty()){throw FyInternalException("请先登录")}
        val a = Smscode.SendSmsCodeRequest.newBuilder().setPhone(phone)
            .setTicket(ticket).setRendstr(rendstr)
            .setRefreshToken(AppConfig.refreshToken)
            .build()
        val body = FuyouInvoke.whitePost(a.toByteArray(), "${baseUrl}sendsmscode")
        return withContext(Dispatchers.IO) {
            // `use` closes the response stream even when parsing throws.
            body.byteStream().use {
                Smscode.SendSmsCodeReply.parseFrom(it)
            }
        }
    }
}
