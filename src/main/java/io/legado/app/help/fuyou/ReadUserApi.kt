/*
 * Wraps the readUser/v1 account endpoints: each call builds a protobuf request, sends its bytes
 * through FuyouInvoke, and parses the response stream on the IO dispatcher into the matching reply
 * type. The refresh token in AppConfig is the shared state: 账户登录 and 手机号绑定 write it, refreshToken
 * and 退出登录 send it. refreshToken falls back to 账户登录 when no token is stored or the server answers
 * code 41. 账户登录 calls 注册接口 when login answers code 60, then logs in again. A USER_NOT_PHONE error
 * posts a userRequireLogin event on the main thread.
 */
package io.legado.app.help.fuyou

import android.os.Handler
import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import env.AppEnv
import io.legado.app.api.common.fyerrors.Errors
import io.legado.app.api.readUser.ReadUserOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.exception.FySysException
import io.legado.app.help.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigInteger
import java.security.MessageDigest

object ReadUserApi  {

    /**
     * Relative path prefix; each endpoint name is appended, e.g. "refresh" gives
     * "readUser/v1/refresh".
     */
    private const val baseUrl = "readUser/v1/"

    /**
     * Derives the stored password from the account string, so the same account always yields the
     * same password.
     */
    private fun 生成密码(machine: String): String {
        val uni = MessageDigest.getInstance("MD5")
        // BigInteger drops leading zero nibbles, so the hex string can be shorter than the 32
        // digits of a 16-byte MD5 digest.
        val password = BigInteger(1, uni.digest(machine.toByteArray())).toString(16)
        // Ensure the password is 32 characters long by padding with leading zeros
        val hash = "0".repeat(32 - password.length) + password
        // After padding (a 30-digit hex string gets two leading zeros), only the last six hex
        // characters are kept.
        return hash.takeLast(6)
    }
    /**
     * Observers of the "userRequireLogin" channel receive true.
     */
    fun notifyLoginRequired() {
        LiveEventBus
            .get<Boolean>("userRequireLogin")
            .post(true)
    }

    /**
     * Returns a fresh access token, logging in first if needed; it throws FyInternalException on
     * any server error that survives the single retry.
     */
    suspend fun refreshToken(): String {

        // 账户登录 stores the new refresh token in AppConfig, so the request below reads the freshly
        // saved value.
        if(AppConfig.refreshToken == ""){
            账户登录()
        }

        var reply =
            ReadUserOuterClass.RefreshRequest.newBuilder()
                .setRefreshToken(
                    AppConfig.refreshToken
                )
                .setAppVersion(AppConfig.appInfo.versionName).build().toByteArray().let {
                    val url =   baseUrl + "refresh"
                    FuyouInvoke.whitePost(it,url)
                }.let {
                 // Reading and parsing the response stream blocks, so it runs on the IO
                 // dispatcher; use closes the stream afterwards.
                 withContext(Dispatchers.IO) {
                    it.byteStream().use {
                      ReadUserOuterClass.RefreshReply.parseFrom(it)
                    }
                 }
            }
        if(!reply.hasError()){
            return reply.data.accessToken
        }else{
            // On error code 41 the stored token is replaced by a new login and the refresh is
            // tried exactly once more.
            if(41 == reply.error.code){
                val refreshToken = 账户登录()
                // 账户登录 throws on failure; this guards the case where it returns a null or empty
                // token.
                if(refreshToken.isNullOrEmpty()){
                    throw FyInternalException("账户登录异常")
                }
               // This retry request sets only the refresh token returned by 账户登录.
               reply = ReadUserOuterClass.RefreshRequest.newBuilder()
                   .setRefreshToken(refreshToken).build().toByteArray()
                   .let {
                       val url =   baseUrl + "refresh"
                       FuyouInvoke.whitePost(it,url)
                   }.let {
                       withContext(Dispatchers.IO) {
                           it.byteStream().use {
                               ReadUserOuterClass.RefreshReply.parseFrom(it)
                           }
                       }
                   }
                if(!reply.hasError()) {
                    return reply.data.accessToken
                }else{
                    if(Errors.CommonErrCode.USER_NOT_PHONE== Errors.CommonErrCode.forNumber(reply.error.code)){
                        val mainLooper = Looper.getMainLooper()
                        // The event is posted through a main-looper Handler, so it is dispatched
                        // on the main thread whichever dispatcher this coroutine runs on.
                        Handler(mainLooper).post { notifyLoginRequired() }

                    }
                    throw FyInternalException(reply.error.message)
                }
            }
            // Reached for any error code other than 41; the same USER_NOT_PHONE check applies
            // before throwing.
            if(Errors.CommonErrCode.USER_NOT_PHONE== Errors.CommonErrCode.forNumber(reply.error.code)){
                val mainLooper = Looper.getMainLooper()
                Handler(mainLooper).post { notifyLoginRequired() }

            }
            throw FyInternalException(reply.error.message)
        }
    }

    //绑定手机号，需要用到refrsh token
    suspend fun 手机号绑定(phone: String, smsCode:String):ReadUserOuterClass.LoginReply{
         // Sends the current refresh token with the phone and SMS code.
         var r= ReadUserOuterClass.LoginSmsRequest.newBuilder()
            .setPhone(phone).setSmsCode(smsCode).setRefreshToken(AppConfig.refreshToken)
            .build()
        val reply = r.toByteArray().let {
            val url = baseUrl +"loginSms"
           FuyouInvoke.whitePost(it,url)
        }.let {
            withContext(Dispatchers.IO) {
                it.byteStream().use {
                   ReadUserOuterClass.LoginReply.parseFrom(it)
                }
            }
        }
        // The stored refresh token is replaced only on success; on error the reply is still
        // returned, and the caller must inspect it.
        if(!reply.hasError()){
            AppConfig.refreshToken = reply.data.refreshToken
        }
        return reply
    }

    /**
     * Returns the reply unchanged; callers must check its error field.
     */
    suspend fun 更新用户(userName:String, userAvatar:String):ReadUserOuterClass.UpdateUserReply{
        val r= ReadUserOuterClass.UpdateUserRequest.newBuilder()
            .setUserName(userName).setUserAvatar(userAvatar)
            .build()
        return r.toByteArray().let {
            val url = baseUrl +"updateUser"
            FuyouInvoke.post(url,it)
        }.let {
            withContext(Dispatchers.IO) {
                it.byteStream().use {
                    ReadUserOuterClass.UpdateUserReply.parseFrom(it)
                }
            }
        }
    }

    /**
     * Like 更新用户, the reply's error is not checked here.
     */
    suspend fun 根据uid获取用户信息(uid:String):ReadUserOuterClass.GetInfoByUidReply{
        val r= ReadUserOuterClass.GetInfoByUidRequest.newBuilder()
            .setUid(uid)
            .build()
        return r.toByteArray().let {
            val url = baseUrl +"getInfoByUid"
            FuyouInvoke.post(url,it)
        }.let {
            withContext(Dispatchers.IO) {
                it.byteStream().use {
                    ReadUserOuterClass.GetInfoByUidReply.parseFrom(it)
                }
            }
        }
    }
    //注册账户，预备用后续的登录
    suspend fun 注册接口(){
        // Sends the password saved under "fyPassword"; 账户登录 creates it before calling this, so
        // calling it directly with none saved sends an empty string.
        val r= ReadUserOuterClass.RegisterRequest.newBuilder()
            .setAccount(AppEnv.getAccount())
            .setPassword(
                AppConfig.prefs.getString("fyPassword","")
            )
            .build()
        val reply=r.toByteArray().let {
            val url = baseUrl +"register"
            FuyouInvoke.whitePost(it,url)
        }.let {
            withContext(Dispatchers.IO) {
                it.byteStream().use {
                    // The register response is parsed as a GetMyInfoReply.
                    ReadUserOuterClass.GetMyInfoReply.parseFrom(it)
                }
            }
        }

        if(reply.hasError()){
            throw FyInternalException((reply.error.message))
        }
        // userName and fyUid are saved through AppConfig.edit(), the avatar through
        // AppConfig.prefs.edit().
        AppConfig.edit().putString("userName", reply.data.userName).apply()
        AppConfig.edit().putString("fyUid", reply.data.uid).apply()
        AppConfig.prefs.edit().putString("UserAvatar", reply.data.userAvatar).apply()

    }

    /**
     * careId defaults to 0 and uid is optional.
     */
    suspend   fun 用户添加关注(careId:Long = 0,uid:String? = null,careType:Int, careStatus:Int):ReadUserOuterClass.AddCareReply{
        var r= ReadUserOuterClass.AddCareRequest.newBuilder()
            .setCareID(careId).setCareType(careType).setCareStatus(careStatus)
        // Protobuf-java setters throw NullPointerException on null, so uid is set only when given
        // and otherwise left at its default.
        if(uid != null){
            r.uid = uid
        }
        return r.build().toByteArray().let {
            val url = baseUrl +"addCare"
            FuyouInvoke.post(url,it)
        }.let {
            withContext(Dispatchers.IO) {
                it.byteStream().use {
                    ReadUserOuterClass.AddCareReply.parseFrom(it)
                }
            }
        }
    }


    suspend fun 获取我的用户信息():ReadUserOuterClass.GetMyInfoReply{
        // The request has no fields; the endpoint relies on whatever FuyouInvoke.post sends with
        // it.
        var r= ReadUserOuterClass.GetMyInfoRequest.newBuilder()
        return r.build().toByteArray().let {
            val url = baseUrl +"getMyInfo"
            FuyouInvoke.post(url,it)
        }.let {
            withContext(Dispatchers.IO) {
                it.byteStream().use {
                    ReadUserOuterClass.GetMyInfoReply.parseFrom(it)
                }
            }
        }
    }

    suspend fun 账户登录():String?{
        try {
            val mConfig =    AppConfig.prefs
            // Generates and persists a password on first use so later logins and 注册接口 send the
            // same one.
            if(mConfig.getString("fyPassword","").isNullOrEmpty()) {
                mConfig.edit().putString("fyPassword", 生成密码(AppEnv.getAccount())).apply()
            }
            val r= ReadUserOuterClass.LoginRequest.newBuilder().setAccount(AppEnv.getAccount())
                .setPassword(mConfig.getString("fyPassword",""))
            val reply =  r.build().toByteArray().let {
                val url = baseUrl +"login"
                FuyouInvoke.whitePost(it,url)
            }.let {
                withContext(Dispatchers.IO) {
                    it.byteStream().use {
                        ReadUserOuterClass.LoginReply.parseFrom(it)
                    }
                }
            }
            if(!reply.hasError()){
                AppConfig.refreshToken = reply.data.refreshToken
                return reply.data.refreshToken
            }else{
                // Only code 60 leads to registration; every other error is thrown as is.
                if(60 != reply.error.code){
                    throw FyInternalException(reply.error.message)
                }
                注册接口()
                // Reuses the same builder, so the retry sends the same account and password that
                // were just registered.
                val reply =  r.build().toByteArray().let {
                    val url = baseUrl +"login"
                    FuyouInvoke.whitePost(it,url)
                }.let {
                    withContext(Dispatchers.IO) {
                        it.byteStream().use {
                            ReadUserOuterClass.LoginReply.parseFrom(it)
                        }
                    }
                }
                if(reply.hasError()){
                    throw FyInternalException((reply.error.message))
                }else{
               AppConfig.refreshToken = reply.data.refreshToken
                    return reply.data.refreshToken
                }
            }
        }catch (fy: FyInternalException){
               throw fy
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            throw FySysException("登录异常")
        }
    }
    /**
     * Sends the stored refresh token; the value in AppConfig is not cleared here.
     */
    suspend fun 退出登录(): ReadUserOuterClass.LogoutReply {
        return ReadUserOuterClass.LogoutRequest.newBuilder()
            .setRefreshToken(AppConfig.refreshToken).build()
            .toByteArray().let {
                val url = baseUrl + "logout"
                FuyouInvoke.post(url, it)
            }
            .let {
                withContext(Dispatchers.IO) {
                    it.byteStream().use {
                        ReadUserOuterClass.LogoutReply.parseFrom(it)
                    }
                }
            }
    }
}
