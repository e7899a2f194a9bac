package io.legado.app.api

import io.legado.app.api.common.fyerrors.Errors
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorsTest {

    /** FuyouInvoke parses an error body as Errors.Error; ReadUserApi maps its code through CommonErrCode. */
    @Test
    fun errorBodyReadsBackWithMessageAndCode() {
        val body = Errors.Error.newBuilder().setCode(67).setMessage("未绑定手机号").build().toByteArray()
        val err = body.inputStream().use(Errors.Error::parseFrom)
        assertEquals("未绑定手机号", err.message)
        assertEquals(Errors.CommonErrCode.USER_NOT_PHONE, Errors.CommonErrCode.forNumber(err.code))
    }
}
