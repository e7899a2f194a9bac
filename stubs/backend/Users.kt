// Stand-in backend: users and sign-in, readUser/v1/* and smscode/v1/sendsmscode. An account (the device id)
// registers with a password and logs in for an opaque refresh token; refresh gives a JWT access token (sub = uid, exp)
// once the account has a phone, else USER_NOT_PHONE. The SMS code is only recorded (StubBackend.sentCode), and
// loginSms accepts only that code. Also profiles and follows (addCare).
package backend

import io.legado.app.api.readUser.ReadUserOuterClass.*
import io.legado.app.api.smscode.Smscode.SendSmsCodeReply
import io.legado.app.api.smscode.Smscode.SendSmsCodeRequest
import io.legado.app.api.smscode.Smscode.SendSmsCodeResponse
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID

class User(val uid: String, val account: String, val password: String) {
    var name = "书友$uid"
    var avatar = ""
    var phone = ""

    fun simple(): UserSimple = UserSimple.newBuilder().setUid(uid).setUserName(name).setUserAvatar(avatar).build()
}

class Users(private val b: Backend) {
    private class Access(val user: User, val expires: Long)

    private val byUid = LinkedHashMap<String, User>()
    private val refreshTokens = HashMap<String, User>()
    private val accessTokens = HashMap<String, Access>()
    private val random = SecureRandom()

    /** The SMS code last sent to each phone. */
    val codes = HashMap<String, String>()

    /** Follows, as "uid careType target": type 0 a topic, 1 a user (by uid), 2 a tend source. */
    private val cares = HashSet<String>()

    fun session(accessToken: String?): User? =
        accessTokens[accessToken]?.takeIf { it.expires > System.currentTimeMillis() }?.user

    fun follows(uid: String, careType: Int, target: Any) = "$uid $careType $target" in cares

    private fun byAccount(account: String) = byUid.values.find { it.account == account }

    private fun login(user: User): LoginResponse {
        val token = UUID.randomUUID().toString()
        refreshTokens[token] = user
        return LoginResponse.newBuilder().setRefreshToken(token).build()
    }

    /** A JWT with the uid as subject, valid for an hour; not signed, as the app reads only its expiry. */
    private fun accessToken(user: User): String {
        val exp = System.currentTimeMillis() / 1000 + 3600
        val base64 = Base64.getUrlEncoder().withoutPadding()
        val claims = """{"sub":"${user.uid}","exp":$exp,"jti":${b.id()}}"""
        val token = base64.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." +
            base64.encodeToString(claims.toByteArray()) + ".stub"
        accessTokens[token] = Access(user, exp * 1000)
        return token
    }

    init {
        b.on("readUser/v1/register", RegisterRequest.parser(), GetMyInfoReply.getDefaultInstance(), white = true) { r ->
            if (byAccount(r.account) != null) throw Fail(61, "账户已存在")
            val user = User((10001 + byUid.size).toString(), r.account, r.password)
            byUid[user.uid] = user
            user.simple()
        }
        b.on("readUser/v1/login", LoginRequest.parser(), LoginReply.getDefaultInstance(), white = true) { r ->
            val user = byAccount(r.account) ?: throw Fail(60, "账户不存在")
            if (user.password != r.password) throw Fail(62, "密码错误")
            login(user)
        }
        b.on("readUser/v1/refresh", RefreshRequest.parser(), RefreshReply.getDefaultInstance(), white = true) { r ->
            val user = refreshTokens[r.refreshToken] ?: throw Fail(41, "登录已失效")
            if (user.phone.isEmpty()) throw Fail(67, "请先绑定手机号")
            RefreshResponse.newBuilder().setAccessToken(accessToken(user)).build()
        }
        b.on("smscode/v1/sendsmscode", SendSmsCodeRequest.parser(), SendSmsCodeReply.getDefaultInstance(), white = true) { r ->
            codes[r.phone] = "%06d".format(random.nextInt(1000000))
            SendSmsCodeResponse.newBuilder().setPhone(r.phone).setSendResult("已发送").build()
        }
        // Binds the phone to the refresh token's account, or signs in to the account that already has the phone.
        b.on("readUser/v1/loginSms", LoginSmsRequest.parser(), LoginReply.getDefaultInstance(), white = true) { r ->
            if (r.smsCode.isEmpty() || codes[r.phone] != r.smsCode) throw Fail(51, "验证码错误")
            val user = byUid.values.find { it.phone == r.phone } ?: refreshTokens[r.refreshToken]
                ?: throw Fail(41, "登录已失效")
            codes.remove(r.phone)
            user.phone = r.phone
            login(user)
        }
        b.on("readUser/v1/getMyInfo", GetMyInfoRequest.parser(), GetMyInfoReply.getDefaultInstance()) { b.me.simple() }
        b.on("readUser/v1/getInfoByUid", GetInfoByUidRequest.parser(), GetInfoByUidReply.getDefaultInstance()) { r ->
            (byUid[r.uid] ?: throw Fail(60, "用户不存在")).simple()
        }
        b.on("readUser/v1/updateUser", UpdateUserRequest.parser(), UpdateUserReply.getDefaultInstance()) { r ->
            if (r.userName.isNotBlank()) b.me.name = r.userName.trim()
            if (r.userAvatar.isNotEmpty()) b.me.avatar = r.userAvatar
            Unit
        }
        // CareStatus 0 follows, any other value unfollows.
        b.on("readUser/v1/addCare", AddCareRequest.parser(), AddCareReply.getDefaultInstance()) { r ->
            val care = "${b.me.uid} ${r.careType} ${if (r.careType == 1 && r.uid.isNotEmpty()) r.uid else r.careID}"
            if (r.careStatus == 0) cares.add(care) else cares.remove(care)
            Unit
        }
    }
}
